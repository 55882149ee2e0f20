/*
 * Gathers a switch, a title, a subtitle and their text container from a caller-supplied parent
 * into one holder. inflate places the layout's views straight into the parent and binds the
 * parent, so no separate root is created. bind checks the four children in order and throws,
 * naming the first id it cannot find.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.materialswitch.MaterialSwitch;

import it.renrodex.myferrari.R;

public final class ViewProfileNewsletterBinding implements ViewBinding {
  /**
   * Refers to the parent given to inflate, or the view given to bind. The views are added into it
   * rather than wrapped by a new root.
   */
  public final View rootView;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final MaterialSwitch sw;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final LinearLayout txtContainer;

  public ViewProfileNewsletterBinding(@NonNull View rootView, @NonNull AppCompatTextView subtitle,
      @NonNull MaterialSwitch sw, @NonNull AppCompatTextView title,
      @NonNull LinearLayout txtContainer) {
    this.rootView = rootView;
    this.subtitle = subtitle;
    this.sw = sw;
    this.title = title;
    this.txtContainer = txtContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileNewsletterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not block a null at run time, so a null parent fails here with its name
    // before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null parent makes this overload attach the inflated views. bind therefore looks for
    // the children inside the parent.
    inflater.inflate(R.layout.view_profile_newsletter, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewProfileNewsletterBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing child can be reported by name.
    int id;
    // Each null lookup jumps past the return to the throw below, and id still holds the identifier
    // that failed.
    missingId: {
      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.sw;
      MaterialSwitch sw = ViewBindings.findChildViewById(rootView, id);
      if (sw == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_container;
      LinearLayout txtContainer = ViewBindings.findChildViewById(rootView, id);
      if (txtContainer == null) {
        break missingId;
      }

      return new ViewProfileNewsletterBinding(rootView, subtitle, sw, title, txtContainer);
    }
    // Example: if subtitle and sw exist but title does not, id is R.id.title here. Any lookups
    // after the first missing one are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
