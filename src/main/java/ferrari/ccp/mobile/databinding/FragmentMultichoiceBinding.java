/*
 * View binding for fragment_multichoice: a title and four required buttons (cancel, garage,
 * lineup, other). bind looks the five views up one by one under the root and builds the binding
 * only after all of them are found. The inflate overloads create the layout and hand it to bind.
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

import ferrari.ccp.mobile.R;

public final class FragmentMultichoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnGarage;

  @NonNull
  public final AppCompatButton btnLineup;

  @NonNull
  public final AppCompatButton btnOther;

  /**
   * The title is an AppCompatTextView, looked up last, after the four buttons.
   */
  @NonNull
  public final AppCompatTextView title;

  /**
   * Private: instances come only from bind, which guarantees every argument is non-null.
   */
  private FragmentMultichoiceBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnGarage, @NonNull AppCompatButton btnLineup, @NonNull AppCompatButton btnOther, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnGarage = btnGarage;
    this.btnLineup = btnLineup;
    this.btnOther = btnOther;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultichoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultichoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate reaches here with a null parent and attachToParent false, so that
    // path never calls addView on a null parent.
    View root = inflater.inflate(R.layout.fragment_multichoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultichoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any failed lookup breaks out to the error path below, and the first missing id wins: with
    // btn_garage and title both absent, the message names btn_garage because the checks stop
    // before title is tried.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_garage;
      AppCompatButton btnGarage = ViewBindings.findChildViewById(rootView, id);
      if (btnGarage == null) {
        break missingId;
      }

      id = R.id.btn_lineup;
      AppCompatButton btnLineup = ViewBindings.findChildViewById(rootView, id);
      if (btnLineup == null) {
        break missingId;
      }

      // btn_other is checked after btn_lineup; changing this order changes which id is reported
      // when several are missing, but not the result when all are present.
      id = R.id.btn_other;
      AppCompatButton btnOther = ViewBindings.findChildViewById(rootView, id);
      if (btnOther == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentMultichoiceBinding((ConstraintLayout) rootView, btnCancel, btnGarage, btnLineup, btnOther, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
