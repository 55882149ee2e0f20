/*
 * Binds the activity_news_detail layout by locating eight child views of mixed types, among them a
 * CardView, an image, text views, a button and a Toolbar, below a ConstraintLayout root. inflate
 * creates the tree from the layout resource and passes its root to bind. bind resolves the eight
 * children in order and hands them to the private constructor, or throws naming the first id it
 * could not find. Every public field is final and non-null once an instance exists.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.Toolbar;

public final class ActivityNewsDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardDetailNews;

  @NonNull
  public final AppCompatImageView fullImage;

  @NonNull
  public final ConstraintLayout infoContainer;

  @NonNull
  public final AppCompatTextView location;

  @NonNull
  public final AppCompatTextView newsTitle;

  @NonNull
  public final AppCompatButton readMore;

  @NonNull
  public final AppCompatTextView shortInfo;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameter order matches the lookup order in bind; the root is stored separately and reached
   * only through getRoot.
   */
  private ActivityNewsDetailBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardDetailNews, @NonNull AppCompatImageView fullImage, @NonNull ConstraintLayout infoContainer, @NonNull AppCompatTextView location, @NonNull AppCompatTextView newsTitle, @NonNull AppCompatButton readMore, @NonNull AppCompatTextView shortInfo, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cardDetailNews = cardDetailNews;
    this.fullImage = fullImage;
    this.infoContainer = infoContainer;
    this.location = location;
    this.newsTitle = newsTitle;
    this.readMore = readMore;
    this.shortInfo = shortInfo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind was given, narrowing the View return type
    // declared by ViewBinding.
    return rootView;
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams for the root from it, while false stops
    // it from adding the view or returning parent.
    View root = inflater.inflate(R.layout.activity_news_detail, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The break-based block keeps one throw site for all eight checks. id is rewritten before each
    // lookup, so at the throw it holds the id that returned null, for example R.id.read_more if
    // only that button is missing.
    missingId: {
      id = R.id.card_detail_news;
      CardView cardDetailNews = ViewBindings.findChildViewById(rootView, id);
      if (cardDetailNews == null) {
        break missingId;
      }

      id = R.id.full_image;
      AppCompatImageView fullImage = ViewBindings.findChildViewById(rootView, id);
      if (fullImage == null) {
        break missingId;
      }

      id = R.id.info_container;
      ConstraintLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.location;
      AppCompatTextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.news_title;
      AppCompatTextView newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      id = R.id.read_more;
      AppCompatButton readMore = ViewBindings.findChildViewById(rootView, id);
      if (readMore == null) {
        break missingId;
      }

      id = R.id.short_info;
      AppCompatTextView shortInfo = ViewBindings.findChildViewById(rootView, id);
      if (shortInfo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityNewsDetailBinding((ConstraintLayout) rootView, cardDetailNews, fullImage, infoContainer, location, newsTitle, readMore, shortInfo, toolbar);
    }
    // getResourceName turns the id into its full resource name, so the text reads "Missing
    // required view with ID:" followed by package:id/read_more in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
