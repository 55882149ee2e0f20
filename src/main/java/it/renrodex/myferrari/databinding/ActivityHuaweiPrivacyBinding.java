/*
 * Gives typed access to the activity_huawei_privacy layout: two buttons, a toolbar and a WebView
 * under a ConstraintLayout root. The inflate overloads inflate that layout and pass its root to
 * bind, which checks the four child ids in order and throws on the first one absent. An instance
 * therefore exists only when all four children are present with the declared types.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.ActivityToolbar;

public final class ActivityHuaweiPrivacyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatButton accept;

  @NonNull
  public final AppCompatButton reject;

  /**
   * Typed as the app's ActivityToolbar rather than its plain Toolbar, so the layout must declare
   * that class under the toolbar id.
   */
  @NonNull
  public final ActivityToolbar toolbar;

  @NonNull
  public final WebView webView;

  public ActivityHuaweiPrivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton accept, @NonNull AppCompatButton reject, @NonNull ActivityToolbar toolbar,
      @NonNull WebView webView) {
    this.root = rootView;
    this.accept = accept;
    this.reject = reject;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityHuaweiPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHuaweiPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself; the parent, when given, only
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_huawei_privacy, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHuaweiPrivacyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // id tracks the current lookup, so a break leaves it pointing at the first child not found,
    // checked in the order accept, reject, toolbar, web_view.
    missingId: {
      id = R.id.accept;
      AppCompatButton accept = ViewBindings.findChildViewById(rootView, id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.reject;
      AppCompatButton reject = ViewBindings.findChildViewById(rootView, id);
      if (reject == null) {
        break missingId;
      }

      // Bound as the ActivityToolbar that HuaweiPrivacyActivity casts this id to.
      id = R.id.toolbar;
      ActivityToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's outermost element is not a
      // ConstraintLayout.
      return new ActivityHuaweiPrivacyBinding((ConstraintLayout) rootView, accept, reject, toolbar,
          webView);
    }
    // Reports the missing child by resource name, such as one ending in id/web_view, rather than
    // by its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
