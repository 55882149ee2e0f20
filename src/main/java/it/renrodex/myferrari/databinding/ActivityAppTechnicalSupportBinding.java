/*
 * Gives typed access to the views of the activity_app_technical_support layout, found under a
 * LinearLayout root: a container, title and subtitle texts, a Material text field and its
 * TextInputLayout, a send button, an underline image and the app Toolbar. inflate builds the tree
 * from the layout resource and passes it to bind. bind checks all eight IDs in a fixed order
 * before constructing the binding, and throws NullPointerException carrying the resource name of
 * the first one it cannot find. The binding only stores references; nothing in it reads the field
 * or handles the button.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.Toolbar;

public final class ActivityAppTechnicalSupportBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final AppCompatButton send;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final TextInputEditText text;

  @NonNull
  public final TextInputLayout textInput;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView underline;

  public ActivityAppTechnicalSupportBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout mainContainer, @NonNull AppCompatButton send,
      @NonNull AppCompatTextView subtitle, @NonNull TextInputEditText text,
      @NonNull TextInputLayout textInput, @NonNull AppCompatTextView title,
      @NonNull Toolbar toolbar, @NonNull AppCompatImageView underline) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
    this.send = send;
    this.subtitle = subtitle;
    this.text = text;
    this.textInput = textInput;
    this.title = title;
    this.toolbar = toolbar;
    this.underline = underline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppTechnicalSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root receives no layout params from a container and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppTechnicalSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root rather than the
    // parent; when attachToParent is true the root is added afterwards with addView, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.activity_app_technical_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppTechnicalSupportBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order main_container, send, subtitle, text, text_input, title, toolbar,
    // underline, and id is updated before each one; if both text and underline are missing, the
    // break happens at text and the message names text.
    missingId: {
      id = R.id.main_container;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.send;
      AppCompatButton send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.text;
      TextInputEditText text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_input;
      TextInputLayout textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.underline;
      AppCompatImageView underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout; a different root class
      // makes this throw ClassCastException.
      return new ActivityAppTechnicalSupportBinding((LinearLayout) rootView, mainContainer, send,
          subtitle, text, textInput, title, toolbar, underline);
    }
    // getResourceName turns the integer ID into its full resource name, such as package:id/send,
    // so the exception shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
