/*
 * View binding for fragment_reset_password: a send button, title and body text, and an email field
 * made of a Material TextInputLayout and a TextInputEditText. bind resolves all five views under
 * the root in a fixed order and fails with a NullPointerException naming the first missing one.
 * Both inflate overloads end in bind.
 */
package ferrari.ccp.mobile.databinding;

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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ferrari.ccp.mobile.R;

public final class FragmentResetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSend;

  /**
   * tilEmail is the Material TextInputLayout, the control that shows hint and error state; the
   * text itself is read from txtEmail.
   */
  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final AppCompatTextView txtBody;

  /**
   * TextInputEditText returns an Editable from getText; the binding keeps no copy of its value.
   */
  @NonNull
  public final TextInputEditText txtEmail;

  @NonNull
  public final AppCompatTextView txtTitle;

  private FragmentResetPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnSend, @NonNull TextInputLayout tilEmail, @NonNull AppCompatTextView txtBody, @NonNull TextInputEditText txtEmail, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.tilEmail = tilEmail;
    this.txtBody = txtBody;
    this.txtEmail = txtEmail;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, yet the inflater does not attach the view;
    // addView below does that only on request.
    View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn_send;
      AppCompatButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      // The layout field is looked up before its edit text; both must be present, and which one
      // the error names depends only on this order.
      id = R.id.til_email;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.txt_body;
      AppCompatTextView txtBody = ViewBindings.findChildViewById(rootView, id);
      if (txtBody == null) {
        break missingId;
      }

      id = R.id.txt_email;
      TextInputEditText txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Constructor arguments follow the lookup order: button, layout, body, edit text, title.
      return new FragmentResetPasswordBinding((ConstraintLayout) rootView, btnSend, tilEmail, txtBody, txtEmail, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
