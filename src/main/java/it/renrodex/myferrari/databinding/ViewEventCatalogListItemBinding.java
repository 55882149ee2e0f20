/*
 * Binds the views of the view_event_catalog_list_item layout, whose ConstraintLayout root holds a
 * card, a RoundedImageView cover and five text views for category, date, location, time and title.
 * The inflate overloads create the root, attach it to a parent only on request, and pass it to
 * bind. bind looks up all seven children and builds the binding only if each is found.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.RoundedImageView;

public final class ViewEventCatalogListItemBinding implements ViewBinding {
  /**
   * Kept as the concrete ConstraintLayout so getRoot can return that type without a cast at call
   * sites.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final AppCompatTextView category;

  @NonNull
  public final RoundedImageView cover;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView location;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView title;

  public ViewEventCatalogListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView card, @NonNull AppCompatTextView category,
      @NonNull RoundedImageView cover, @NonNull AppCompatTextView date,
      @NonNull AppCompatTextView location, @NonNull AppCompatTextView time,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.card = card;
    this.category = category;
    this.cover = cover;
    this.date = date;
    this.location = location;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventCatalogListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventCatalogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false for attachToRoot gives the root layout parameters for
    // that parent. The root stays detached unless attachToParent asks for the addView below.
    View root = inflater.inflate(R.layout.view_event_catalog_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventCatalogListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the code after the block knows which view was missing.
    // The seven checks run in the order card, category, cover, date, location, time, title, so a
    // layout lacking only time and title reports time.
    missingId: {
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.category;
      AppCompatTextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.cover;
      RoundedImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.location;
      AppCompatTextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast is reached only after all seven lookups succeed, so a root that is not a
      // ConstraintLayout throws a ClassCastException rather than the missing-ID error.
      return new ViewEventCatalogListItemBinding((ConstraintLayout) rootView, card, category, cover,
          date, location, time, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
