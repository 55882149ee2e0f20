/*
 * Gives typed, non-null access to the 36 named children of the activity_photo_gallery layout and
 * to its root, among them six RecyclerView lists, two ShimmerFrameLayout containers, a
 * NestedScrollView and a CardView. Both inflate methods build the view tree and pass its root to
 * bind, which may also be called on a tree inflated elsewhere. bind looks up the children in
 * alphabetical order of their IDs and aborts at the first one missing; otherwise it passes all of
 * them, with the root, to the constructor, which keeps them in public final fields. Nothing here
 * sets adapters, listeners or content; the fields are only handles for the code that does.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import it.renrodex.myferrari.R;

public final class ActivityPhotoGalleryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addPhotoTxtPlaceholder;

  @NonNull
  public final AppCompatTextView albumTitle;

  /**
   * Bound as a LinearLayout, so code using this field gets LinearLayout and View methods only.
   */
  @NonNull
  public final LinearLayout btnSeeAllYourGallery;

  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final AppCompatTextView ceremonyCollectionTitle;

  @NonNull
  public final AppCompatTextView classicheRestorationTitle;

  @NonNull
  public final AppCompatImageView coverGradientPlaceholder;

  @NonNull
  public final AppCompatImageView coverPhoto;

  @NonNull
  public final AppCompatTextView coverTitle;

  @NonNull
  public final AppCompatImageView coverYourGalleryPhotoPlaceholder;

  @NonNull
  public final AppCompatTextView deliveryTitle;

  @NonNull
  public final AppCompatTextView disclaimerBody;

  @NonNull
  public final AppCompatTextView disclaimerTitle;

  @NonNull
  public final AppCompatImageView headerSeparator;

  @NonNull
  public final AppCompatImageView icAddPhotoGalleryPlaceholder;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final AppCompatImageView icCoverActions;

  @NonNull
  public final AppCompatImageView icSeeAllYourGallery;

  @NonNull
  public final AppCompatImageView icYourGalleryAdd;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final AppCompatTextView mainTitle;

  @NonNull
  public final AppCompatTextView productionTitle;

  /**
   * None of the six RecyclerView fields gets an adapter or layout manager here, and a RecyclerView
   * lays out no items until the caller supplies both.
   */
  @NonNull
  public final RecyclerView rclAlbum;

  @NonNull
  public final RecyclerView rclCeremonyCollectionPhotos;

  @NonNull
  public final RecyclerView rclClassicheRestoration;

  @NonNull
  public final RecyclerView rclDeliveryPhotos;

  @NonNull
  public final RecyclerView rclProductionPhotos;

  @NonNull
  public final RecyclerView rclYourGalleryPhotos;

  /**
   * NestedScrollView scrolls a single direct child and can take part in nested scrolling with
   * scrolling views inside it.
   */
  @NonNull
  public final NestedScrollView scrollview;

  /**
   * ShimmerFrameLayout animates a shimmer over its content. This class neither starts nor stops
   * it, here or for shimmerImgCover, so that is left to callers.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerImg;

  @NonNull
  public final ShimmerFrameLayout shimmerImgCover;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView txtSeeAllYourGallery;

  @NonNull
  public final AppCompatImageView yourGalleryMainPhoto;

  @NonNull
  public final CardView yourGalleryPlaceholderCard;

  @NonNull
  public final AppCompatTextView yourGalleryTitle;

  /**
   * The 37 parameters mirror the fields in order. Many share a type, with twelve AppCompatTextView
   * and ten AppCompatImageView among them, so swapping two of those still compiles yet binds the
   * wrong views. Keep the call in bind in step with this order; no argument is checked.
   */
  public ActivityPhotoGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addPhotoTxtPlaceholder, @NonNull AppCompatTextView albumTitle,
      @NonNull LinearLayout btnSeeAllYourGallery, @NonNull ConstraintLayout cardContainer,
      @NonNull AppCompatTextView ceremonyCollectionTitle,
      @NonNull AppCompatTextView classicheRestorationTitle,
      @NonNull AppCompatImageView coverGradientPlaceholder, @NonNull AppCompatImageView coverPhoto,
      @NonNull AppCompatTextView coverTitle,
      @NonNull AppCompatImageView coverYourGalleryPhotoPlaceholder,
      @NonNull AppCompatTextView deliveryTitle, @NonNull AppCompatTextView disclaimerBody,
      @NonNull AppCompatTextView disclaimerTitle, @NonNull AppCompatImageView headerSeparator,
      @NonNull AppCompatImageView icAddPhotoGalleryPlaceholder, @NonNull AppCompatImageView icBack,
      @NonNull AppCompatImageView icCoverActions,
      @NonNull AppCompatImageView icSeeAllYourGallery,
      @NonNull AppCompatImageView icYourGalleryAdd, @NonNull ConstraintLayout mainContainer,
      @NonNull AppCompatTextView mainTitle, @NonNull AppCompatTextView productionTitle,
      @NonNull RecyclerView rclAlbum, @NonNull RecyclerView rclCeremonyCollectionPhotos,
      @NonNull RecyclerView rclClassicheRestoration, @NonNull RecyclerView rclDeliveryPhotos,
      @NonNull RecyclerView rclProductionPhotos, @NonNull RecyclerView rclYourGalleryPhotos,
      @NonNull NestedScrollView scrollview, @NonNull ShimmerFrameLayout shimmerImg,
      @NonNull ShimmerFrameLayout shimmerImgCover, @NonNull ConstraintLayout toolbar,
      @NonNull AppCompatTextView txtSeeAllYourGallery,
      @NonNull AppCompatImageView yourGalleryMainPhoto,
      @NonNull CardView yourGalleryPlaceholderCard, @NonNull AppCompatTextView yourGalleryTitle) {
    this.rootView = rootView;
    this.addPhotoTxtPlaceholder = addPhotoTxtPlaceholder;
    this.albumTitle = albumTitle;
    this.btnSeeAllYourGallery = btnSeeAllYourGallery;
    this.cardContainer = cardContainer;
    this.ceremonyCollectionTitle = ceremonyCollectionTitle;
    this.classicheRestorationTitle = classicheRestorationTitle;
    this.coverGradientPlaceholder = coverGradientPlaceholder;
    this.coverPhoto = coverPhoto;
    this.coverTitle = coverTitle;
    this.coverYourGalleryPhotoPlaceholder = coverYourGalleryPhotoPlaceholder;
    this.deliveryTitle = deliveryTitle;
    this.disclaimerBody = disclaimerBody;
    this.disclaimerTitle = disclaimerTitle;
    this.headerSeparator = headerSeparator;
    this.icAddPhotoGalleryPlaceholder = icAddPhotoGalleryPlaceholder;
    this.icBack = icBack;
    this.icCoverActions = icCoverActions;
    this.icSeeAllYourGallery = icSeeAllYourGallery;
    this.icYourGalleryAdd = icYourGalleryAdd;
    this.mainContainer = mainContainer;
    this.mainTitle = mainTitle;
    this.productionTitle = productionTitle;
    this.rclAlbum = rclAlbum;
    this.rclCeremonyCollectionPhotos = rclCeremonyCollectionPhotos;
    this.rclClassicheRestoration = rclClassicheRestoration;
    this.rclDeliveryPhotos = rclDeliveryPhotos;
    this.rclProductionPhotos = rclProductionPhotos;
    this.rclYourGalleryPhotos = rclYourGalleryPhotos;
    this.scrollview = scrollview;
    this.shimmerImg = shimmerImg;
    this.shimmerImgCover = shimmerImgCover;
    this.toolbar = toolbar;
    this.txtSeeAllYourGallery = txtSeeAllYourGallery;
    this.yourGalleryMainPhoto = yourGalleryMainPhoto;
    this.yourGalleryPlaceholderCard = yourGalleryPlaceholderCard;
    this.yourGalleryTitle = yourGalleryTitle;
  }

  /**
   * Returns rootView, the layout's own root, even when inflate has attached it to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on. With false, the parent only supplies layout params, and the
    // call returns the layout's own root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_photo_gallery, parent, false);
    // When this is true, parent must be non-null, or addView is called on null and throws
    // NullPointerException. Attaching happens before bind, so a tree with a missing child is
    // already in the parent when bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the new root whether or not it was attached; attaching does not change which
    // tree bind searches.
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoGalleryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break skips the return and reaches the throw with id holding the ID whose lookup just
    // failed. Lookups run in alphabetical order of ID name, so if both cover_photo and toolbar are
    // absent, cover_photo is reported and toolbar is never looked up.
    missingId: {
      id = R.id.add_photo_txt_placeholder;
      // findChildViewById is generic and its result is cast to the declared type here. A view
      // found under this ID but of another class therefore throws ClassCastException at this
      // assignment instead of the missing-view error.
      AppCompatTextView addPhotoTxtPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoTxtPlaceholder == null) {
        break missingId;
      }

      id = R.id.album_title;
      AppCompatTextView albumTitle = ViewBindings.findChildViewById(rootView, id);
      if (albumTitle == null) {
        break missingId;
      }

      id = R.id.btn_see_all_your_gallery;
      LinearLayout btnSeeAllYourGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeAllYourGallery == null) {
        break missingId;
      }

      id = R.id.card_container;
      ConstraintLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.ceremony_collection_title;
      AppCompatTextView ceremonyCollectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (ceremonyCollectionTitle == null) {
        break missingId;
      }

      id = R.id.classiche_restoration_title;
      AppCompatTextView classicheRestorationTitle = ViewBindings.findChildViewById(rootView, id);
      if (classicheRestorationTitle == null) {
        break missingId;
      }

      id = R.id.cover_gradient_placeholder;
      AppCompatImageView coverGradientPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (coverGradientPlaceholder == null) {
        break missingId;
      }

      id = R.id.cover_photo;
      AppCompatImageView coverPhoto = ViewBindings.findChildViewById(rootView, id);
      if (coverPhoto == null) {
        break missingId;
      }

      id = R.id.cover_title;
      AppCompatTextView coverTitle = ViewBindings.findChildViewById(rootView, id);
      if (coverTitle == null) {
        break missingId;
      }

      id = R.id.cover_your_gallery_photo_placeholder;
      AppCompatImageView coverYourGalleryPhotoPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (coverYourGalleryPhotoPlaceholder == null) {
        break missingId;
      }

      id = R.id.delivery_title;
      AppCompatTextView deliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTitle == null) {
        break missingId;
      }

      id = R.id.disclaimer_body;
      AppCompatTextView disclaimerBody = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerBody == null) {
        break missingId;
      }

      id = R.id.disclaimer_title;
      AppCompatTextView disclaimerTitle = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerTitle == null) {
        break missingId;
      }

      id = R.id.header_separator;
      AppCompatImageView headerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (headerSeparator == null) {
        break missingId;
      }

      id = R.id.ic_add_photo_gallery_placeholder;
      AppCompatImageView icAddPhotoGalleryPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (icAddPhotoGalleryPlaceholder == null) {
        break missingId;
      }

      id = R.id.ic_back;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.ic_cover_actions;
      AppCompatImageView icCoverActions = ViewBindings.findChildViewById(rootView, id);
      if (icCoverActions == null) {
        break missingId;
      }

      id = R.id.ic_see_all_your_gallery;
      AppCompatImageView icSeeAllYourGallery = ViewBindings.findChildViewById(rootView, id);
      if (icSeeAllYourGallery == null) {
        break missingId;
      }

      id = R.id.ic_your_gallery_add;
      AppCompatImageView icYourGalleryAdd = ViewBindings.findChildViewById(rootView, id);
      if (icYourGalleryAdd == null) {
        break missingId;
      }

      id = R.id.main_container;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.main_title;
      AppCompatTextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.production_title;
      AppCompatTextView productionTitle = ViewBindings.findChildViewById(rootView, id);
      if (productionTitle == null) {
        break missingId;
      }

      // Each RecyclerView lookup only checks that a view with that ID exists under rootView; a
      // list with no items still counts as found.
      id = R.id.rcl_album;
      RecyclerView rclAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rclAlbum == null) {
        break missingId;
      }

      id = R.id.rcl_ceremony_collection_photos;
      RecyclerView rclCeremonyCollectionPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rclCeremonyCollectionPhotos == null) {
        break missingId;
      }

      id = R.id.rcl_classiche_restoration;
      RecyclerView rclClassicheRestoration = ViewBindings.findChildViewById(rootView, id);
      if (rclClassicheRestoration == null) {
        break missingId;
      }

      id = R.id.rcl_delivery_photos;
      RecyclerView rclDeliveryPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rclDeliveryPhotos == null) {
        break missingId;
      }

      id = R.id.rcl_production_photos;
      RecyclerView rclProductionPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rclProductionPhotos == null) {
        break missingId;
      }

      id = R.id.rcl_your_gallery_photos;
      RecyclerView rclYourGalleryPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rclYourGalleryPhotos == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      // Both shimmer containers are required, so a tree lacking either one fails here in bind
      // rather than later when it is used.
      id = R.id.shimmer_img;
      ShimmerFrameLayout shimmerImg = ViewBindings.findChildViewById(rootView, id);
      if (shimmerImg == null) {
        break missingId;
      }

      id = R.id.shimmer_img_cover;
      ShimmerFrameLayout shimmerImgCover = ViewBindings.findChildViewById(rootView, id);
      if (shimmerImgCover == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_see_all_your_gallery;
      AppCompatTextView txtSeeAllYourGallery = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeAllYourGallery == null) {
        break missingId;
      }

      id = R.id.your_gallery_main_photo;
      AppCompatImageView yourGalleryMainPhoto = ViewBindings.findChildViewById(rootView, id);
      if (yourGalleryMainPhoto == null) {
        break missingId;
      }

      // The view must be a CardView or a subclass of it, by the same cast rule as the other
      // lookups.
      id = R.id.your_gallery_placeholder_card;
      CardView yourGalleryPlaceholderCard = ViewBindings.findChildViewById(rootView, id);
      if (yourGalleryPlaceholderCard == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return means that all 36 children were found.
      id = R.id.your_gallery_title;
      AppCompatTextView yourGalleryTitle = ViewBindings.findChildViewById(rootView, id);
      if (yourGalleryTitle == null) {
        break missingId;
      }

      // The root cast runs only after all 36 lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException here even though every child was present.
      return new ActivityPhotoGalleryBinding((ConstraintLayout) rootView, addPhotoTxtPlaceholder,
          albumTitle, btnSeeAllYourGallery, cardContainer, ceremonyCollectionTitle,
          classicheRestorationTitle, coverGradientPlaceholder, coverPhoto, coverTitle,
          coverYourGalleryPhotoPlaceholder, deliveryTitle, disclaimerBody, disclaimerTitle,
          headerSeparator, icAddPhotoGalleryPlaceholder, icBack, icCoverActions, icSeeAllYourGallery,
          icYourGalleryAdd, mainContainer, mainTitle, productionTitle, rclAlbum,
          rclCeremonyCollectionPhotos, rclClassicheRestoration, rclDeliveryPhotos,
          rclProductionPhotos, rclYourGalleryPhotos, scrollview, shimmerImg, shimmerImgCover, toolbar,
          txtSeeAllYourGallery, yourGalleryMainPhoto, yourGalleryPlaceholderCard,
          yourGalleryTitle);
    }
    // getResourceName gives the full package:type/entry form. For example, a missing toolbar is
    // reported as it.renrodex.myferrari:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so the inflate methods pass it on to their callers unchanged;
    // nothing in this class catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
