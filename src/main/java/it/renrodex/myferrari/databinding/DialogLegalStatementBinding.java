/*
 * Gives typed, final references to the three views of the legal statement dialog: a checkbox, a
 * confirm button and a terms text view, under a ConstraintLayout root. Both inflate methods end in
 * bind, and bind can also be called alone on a view inflated elsewhere. bind looks each child up
 * by id and throws at the first one it cannot find, so a binding always holds every view.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

import it.renrodex.myferrari.R;

public final class DialogLegalStatementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox accept;

  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final AppCompatTextView termsAndCondition;

  private DialogLegalStatementBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCheckBox accept, @NonNull AppCompatButton confirm, @NonNull AppCompatTextView termsAndCondition) {
    this.rootView = rootView;
    this.accept = accept;
    this.confirm = confirm;
    this.termsAndCondition = termsAndCondition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLegalStatementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back unattached and its own layout_ attributes produce no
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLegalStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with false and added afterwards, so bind always gets the layout's own
    // root and not the parent. The parent still supplies the root's layout params. Passing true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_legal_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLegalStatementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view. For example, if
    // accept and confirm are found but terms_and_condition is not, the message names
    // terms_and_condition.
    missingId: {
      id = R.id.accept;
      MaterialCheckBox accept = ViewBindings.findChildViewById(rootView, id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppCompatButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.terms_and_condition;
      AppCompatTextView termsAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (termsAndCondition == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogLegalStatementBinding((ConstraintLayout) rootView, accept, confirm, termsAndCondition);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
