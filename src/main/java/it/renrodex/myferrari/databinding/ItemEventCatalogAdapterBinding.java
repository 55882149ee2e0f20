/*
 * Wraps the event catalog adapter row layout, keeping its root ConstraintLayout and eight child
 * views in final fields so callers can use them without looking them up again. Both inflate
 * overloads inflate the layout and then pass the row root to bind. Callers that already have an
 * inflated row can call bind directly. bind finds the children in a fixed order and throws at the
 * first id it cannot find, so any instance it returns has every field filled.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.RoundedImageView;

public final class ItemEventCatalogAdapterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final AppCompatTextView category;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RoundedImageView cover;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatImageView ivPosition;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvLocation;

  /**
   * Stores the views exactly as given and checks nothing; only bind looks each one up and confirms
   * it exists.
   */
  public ItemEventCatalogAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView card, @NonNull AppCompatTextView category,
      @NonNull ConstraintLayout container, @NonNull RoundedImageView cover,
      @NonNull AppCompatTextView date, @NonNull AppCompatImageView ivPosition,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView tvLocation) {
    this.rootView = rootView;
    this.card = card;
    this.category = category;
    this.container = container;
    this.cover = cover;
    this.date = date;
    this.ivPosition = ivPosition;
    this.title = title;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, so it is the row to hand to a list or
    // container.
    return rootView;
  }

  @NonNull
  public static ItemEventCatalogAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the row is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventCatalogAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attachToRoot
    // stays false because inflating with true would return the parent instead of the row, and bind
    // needs the row itself.
    View root = inflater.inflate(R.layout.item_event_catalog_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventCatalogAdapterBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that finds nothing breaks out of this labeled block, skipping the constructor, and
    // id still holds the failing id; for example, if the date view is absent, id equals R.id.date
    // when control reaches the throw.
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

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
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

      id = R.id.iv_position;
      AppCompatImageView ivPosition = ViewBindings.findChildViewById(rootView, id);
      if (ivPosition == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_location;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException rather than the exception below.
      return new ItemEventCatalogAdapterBinding((ConstraintLayout) rootView, card, category,
          container, cover, date, ivPosition, title, tvLocation);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
