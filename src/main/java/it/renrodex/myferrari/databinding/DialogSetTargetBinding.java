/*
 * Binds the set-target dialog: a confirm button, a Material TextInputLayout and the
 * TextInputEditText that takes the value, all under a ConstraintLayout root. The layout wrapper
 * and the edit text are kept as separate fields, so hints or errors go through tInputLayout while
 * the typed text is read from target. bind resolves all three children in order and throws at the
 * first missing one.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.renrodex.myferrari.R;

public final class DialogSetTargetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final TextInputLayout tInputLayout;

  @NonNull
  public final TextInputEditText target;

  private DialogSetTargetBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton confirm, @NonNull TextInputLayout tInputLayout, @NonNull TextInputEditText target) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.tInputLayout = tInputLayout;
    this.target = target;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is detached and its layout_ attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation so bind gets this layout's root. A true flag with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_set_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetTargetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The order is confirm, t_input_layout, target. If confirm is found but t_input_layout is
      // not, id stays at R.id.t_input_layout and the exception names it.
      id = R.id.confirm;
      AppCompatButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.t_input_layout;
      // Uses the Material TextInputLayout class, so a layout that places another class at this id
      // fails the cast.
      TextInputLayout tInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (tInputLayout == null) {
        break missingId;
      }

      id = R.id.target;
      TextInputEditText target = ViewBindings.findChildViewById(rootView, id);
      if (target == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogSetTargetBinding((ConstraintLayout) rootView, confirm, tInputLayout, target);
    }
    // This line is reached only after a break, and it names the missing view from id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
