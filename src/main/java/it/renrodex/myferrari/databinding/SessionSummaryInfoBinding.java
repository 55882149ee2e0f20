/*
 * Binds the session_summary_info layout: a ConstraintLayout root with a program button, three text
 * views for name, event name and race number, and a plain View with id v_numberRace. bind resolves
 * these five children one by one and stops at the first absent one, throwing with its resource
 * name. When all five resolve, it builds the binding whose public fields and getRoot expose them.
 * inflate is the usual entry point, creating the tree from the layout and passing it to bind.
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

import it.renrodex.myferrari.R;

public final class SessionSummaryInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnProgram;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNameEvent;

  @NonNull
  public final AppCompatTextView tvNumberRace;

  @NonNull
  public final View vNumberRace;

  public SessionSummaryInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnProgram, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvNameEvent, @NonNull AppCompatTextView tvNumberRace,
      @NonNull View vNumberRace) {
    this.rootView = rootView;
    this.btnProgram = btnProgram;
    this.tvName = tvName;
    this.tvNameEvent = tvNameEvent;
    this.tvNumberRace = tvNumberRace;
    this.vNumberRace = vNumberRace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionSummaryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no parent layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionSummaryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root that bind needs, not the
    // parent; attaching happens through addView below.
    View root = inflater.inflate(R.layout.session_summary_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionSummaryInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.btn_program;
      AppCompatButton btnProgram = ViewBindings.findChildViewById(rootView, id);
      if (btnProgram == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Ids here mix underscores and camel case, as in tv_nameEvent, so the R field names must
      // match the layout ids exactly.
      id = R.id.tv_nameEvent;
      AppCompatTextView tvNameEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvNameEvent == null) {
        break missingId;
      }

      id = R.id.tv_numberRace;
      AppCompatTextView tvNumberRace = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberRace == null) {
        break missingId;
      }

      id = R.id.v_numberRace;
      View vNumberRace = ViewBindings.findChildViewById(rootView, id);
      if (vNumberRace == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; the cast is checked at runtime.
      return new SessionSummaryInfoBinding((ConstraintLayout) rootView, btnProgram, tvName,
          tvNameEvent, tvNumberRace, vNumberRace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
