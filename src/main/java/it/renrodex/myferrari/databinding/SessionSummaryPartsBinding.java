/*
 * Inflates or binds the session_summary_parts layout and keeps direct references to its seven
 * child views and its ConstraintLayout root, so callers reach them without repeated lookups. Both
 * inflate overloads end in bind, which finds each child by id in a fixed order and builds the
 * holder, or throws naming the first id it cannot find.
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

public final class SessionSummaryPartsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView headerSeparator;

  @NonNull
  public final RecyclerView rvParts;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleDate;

  @NonNull
  public final AppCompatTextView tvTitleKM;

  @NonNull
  public final AppCompatTextView tvTitleLaps;

  @NonNull
  public final View vGradient;

  /**
   * Stores the views as given, with no lookup or check, so a holder built here directly is not
   * checked against the layout.
   */
  public SessionSummaryPartsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView headerSeparator, @NonNull RecyclerView rvParts,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTitleDate,
      @NonNull AppCompatTextView tvTitleKM, @NonNull AppCompatTextView tvTitleLaps,
      @NonNull View vGradient) {
    this.rootView = rootView;
    this.headerSeparator = headerSeparator;
    this.rvParts = rvParts;
    this.tvTitle = tvTitle;
    this.tvTitleDate = tvTitleDate;
    this.tvTitleKM = tvTitleKM;
    this.tvTitleLaps = tvTitleLaps;
    this.vGradient = vGradient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionSummaryPartsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionSummaryPartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than parent, and bind
    // gets that root. addView then attaches it if asked; attachToParent true with a null parent
    // fails there with NullPointerException.
    View root = inflater.inflate(R.layout.session_summary_parts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionSummaryPartsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Any failed lookup breaks to the throw below, and only a full pass reaches the return. The
    // search stops at the first absent view: if rv_parts is missing, id holds R.id.rv_parts and
    // the five later ids are never looked up.
    missingId: {
      id = R.id.header_separator;
      AppCompatImageView headerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (headerSeparator == null) {
        break missingId;
      }

      id = R.id.rv_parts;
      RecyclerView rvParts = ViewBindings.findChildViewById(rootView, id);
      if (rvParts == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      id = R.id.v_gradient;
      View vGradient = ViewBindings.findChildViewById(rootView, id);
      if (vGradient == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here.
      return new SessionSummaryPartsBinding((ConstraintLayout) rootView, headerSeparator, rvParts,
          tvTitle, tvTitleDate, tvTitleKM, tvTitleLaps, vGradient);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
