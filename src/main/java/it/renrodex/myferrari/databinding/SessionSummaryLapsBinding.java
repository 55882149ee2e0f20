/*
 * Binds the session_summary_laps layout, whose ConstraintLayout root holds ten required children:
 * two header separator images, a RecyclerView for laps, six text views for titles, a label and a
 * value, and a plain View with id v_gradient. inflate creates the tree and hands it to bind. bind
 * resolves the ten children in the same order as the constructor parameters and either returns a
 * binding with every field set or throws a NullPointerException naming the first id not found.
 * Fields are final and set once, so a binding stays tied to the views it was built from.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;

public final class SessionSummaryLapsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView headerSeparator0;

  @NonNull
  public final AppCompatImageView headerSeparator1;

  @NonNull
  public final RecyclerView rvLaps;

  @NonNull
  public final AppCompatTextView tvLabelLaps;

  @NonNull
  public final AppCompatTextView tvTitleDate;

  @NonNull
  public final AppCompatTextView tvTitleKM;

  @NonNull
  public final AppCompatTextView tvTitleLaps;

  @NonNull
  public final AppCompatTextView tvTitleSession;

  @NonNull
  public final AppCompatTextView tvValueLaps;

  /**
   * Typed as View and not as a widget class, so only general View methods, such as visibility or
   * background, are available through this field.
   */
  @NonNull
  public final View vGradient;

  /**
   * Parameter order matches the order in which bind looks the views up, and bind passes them by
   * position. Because six parameters share the AppCompatTextView type, reordering either side
   * would swap those fields without a compile error.
   */
  public SessionSummaryLapsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView headerSeparator0, @NonNull AppCompatImageView headerSeparator1,
      @NonNull RecyclerView rvLaps, @NonNull AppCompatTextView tvLabelLaps,
      @NonNull AppCompatTextView tvTitleDate, @NonNull AppCompatTextView tvTitleKM,
      @NonNull AppCompatTextView tvTitleLaps, @NonNull AppCompatTextView tvTitleSession,
      @NonNull AppCompatTextView tvValueLaps, @NonNull View vGradient) {
    this.rootView = rootView;
    this.headerSeparator0 = headerSeparator0;
    this.headerSeparator1 = headerSeparator1;
    this.rvLaps = rvLaps;
    this.tvLabelLaps = tvLabelLaps;
    this.tvTitleDate = tvTitleDate;
    this.tvTitleKM = tvTitleKM;
    this.tvTitleLaps = tvTitleLaps;
    this.tvTitleSession = tvTitleSession;
    this.tvValueLaps = tvValueLaps;
    this.vGradient = vGradient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionSummaryLapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionSummaryLapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is the layout root and not the parent; the
    // optional attach is done by addView.
    View root = inflater.inflate(R.layout.session_summary_laps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionSummaryLapsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // With ten lookups, a layout missing several ids reports only the first in this sequence. For
    // example, missing both rv_laps and v_gradient gives an error naming rv_laps, and v_gradient
    // is reported only after rv_laps is present.
    missingId: {
      id = R.id.header_separator0;
      AppCompatImageView headerSeparator0 = ViewBindings.findChildViewById(rootView, id);
      if (headerSeparator0 == null) {
        break missingId;
      }

      id = R.id.header_separator1;
      AppCompatImageView headerSeparator1 = ViewBindings.findChildViewById(rootView, id);
      if (headerSeparator1 == null) {
        break missingId;
      }

      id = R.id.rv_laps;
      RecyclerView rvLaps = ViewBindings.findChildViewById(rootView, id);
      if (rvLaps == null) {
        break missingId;
      }

      id = R.id.tv_labelLaps;
      AppCompatTextView tvLabelLaps = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelLaps == null) {
        break missingId;
      }

      id = R.id.tv_titleDate;
      AppCompatTextView tvTitleDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDate == null) {
        break missingId;
      }

      id = R.id.tv_titleKM;
      AppCompatTextView tvTitleKM = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleKM == null) {
        break missingId;
      }

      id = R.id.tv_titleLaps;
      AppCompatTextView tvTitleLaps = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLaps == null) {
        break missingId;
      }

      id = R.id.tv_titleSession;
      AppCompatTextView tvTitleSession = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSession == null) {
        break missingId;
      }

      id = R.id.tv_valueLaps;
      AppCompatTextView tvValueLaps = ViewBindings.findChildViewById(rootView, id);
      if (tvValueLaps == null) {
        break missingId;
      }

      id = R.id.v_gradient;
      View vGradient = ViewBindings.findChildViewById(rootView, id);
      if (vGradient == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; the cast is checked at runtime and throws
      // ClassCastException otherwise.
      return new SessionSummaryLapsBinding((ConstraintLayout) rootView, headerSeparator0,
          headerSeparator1, rvLaps, tvLabelLaps, tvTitleDate, tvTitleKM, tvTitleLaps,
          tvTitleSession, tvValueLaps, vGradient);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
