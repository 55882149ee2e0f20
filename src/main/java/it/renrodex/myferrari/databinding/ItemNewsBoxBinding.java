/*
 * Binds the item_news_box layout, whose root is a MaterialCardView, to typed fields for its
 * thumbnail card, thumbnail image, title and short info text. inflate builds the tree and passes
 * the root to bind, which looks up the four children by id in a fixed order. The binding is
 * constructed only once all four are found. A missing child raises a NullPointerException naming
 * its id, so no field is null when bind returns.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import it.renrodex.myferrari.R;

public final class ItemNewsBoxBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardThumbNews;

  @NonNull
  public final AppCompatTextView shortInfo;

  @NonNull
  public final AppCompatImageView thumbNews;

  @NonNull
  public final AppCompatTextView title;

  public ItemNewsBoxBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardThumbNews, @NonNull AppCompatTextView shortInfo,
      @NonNull AppCompatImageView thumbNews, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.cardThumbNews = cardThumbNews;
    this.shortInfo = shortInfo;
    this.thumbNews = thumbNews;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root comes back detached and without layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news_box, parent, false);
    // Attaching happens here, not in the inflater call above; a true flag requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsBoxBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.card_thumb_news;
      MaterialCardView cardThumbNews = ViewBindings.findChildViewById(rootView, id);
      if (cardThumbNews == null) {
        break missingId;
      }

      id = R.id.short_info;
      AppCompatTextView shortInfo = ViewBindings.findChildViewById(rootView, id);
      if (shortInfo == null) {
        break missingId;
      }

      id = R.id.thumb_news;
      AppCompatImageView thumbNews = ViewBindings.findChildViewById(rootView, id);
      if (thumbNews == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a MaterialCardView root. The root is passed only as rootView, while
      // cardThumbNews is a separate child found above.
      return new ItemNewsBoxBinding((MaterialCardView) rootView, cardThumbNews, shortInfo, thumbNews,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
