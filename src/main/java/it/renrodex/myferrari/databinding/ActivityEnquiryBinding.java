/*
 * Binds the enquiry screen: a scroll view, the car image, dealer title, name and address texts,
 * the note field, the change and send buttons, title, underline and toolbar, all held under a
 * ConstraintLayout root. inflate loads the layout and hands its root to bind. bind resolves
 * thirteen ids one after another and builds the holder only after every lookup succeeds. Callers
 * then read the public final fields to fill the texts and set click handling on the buttons.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.Toolbar;

public final class ActivityEnquiryBinding implements ViewBinding {
  /**
   * Returned by getRoot and produced by casting the view given to bind. It is distinct from
   * mainContainer, which bind finds as a descendant.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView body;

  @NonNull
  public final AppCompatImageView carImage;

  @NonNull
  public final AppCompatButton change;

  @NonNull
  public final AppCompatTextView dealerAddress;

  @NonNull
  public final AppCompatTextView dealerName;

  @NonNull
  public final AppCompatTextView dealerTitle;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final AppCompatEditText note;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final AppCompatButton send;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Typed as a plain View, so whatever widget carries this id satisfies the lookup without a cast.
   */
  @NonNull
  public final View underline;

  /**
   * Each field takes the argument in the same position, with no checks. bind passes the views in
   * this order, so adding a view means updating the parameters, the assignments and the call at
   * the end of bind together.
   */
  public ActivityEnquiryBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView body,
      @NonNull AppCompatImageView carImage, @NonNull AppCompatButton change,
      @NonNull AppCompatTextView dealerAddress, @NonNull AppCompatTextView dealerName,
      @NonNull AppCompatTextView dealerTitle, @NonNull ConstraintLayout mainContainer,
      @NonNull AppCompatEditText note, @NonNull NestedScrollView scrollview,
      @NonNull AppCompatButton send, @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvTitle,
      @NonNull View underline) {
    this.rootView = rootView;
    this.body = body;
    this.carImage = carImage;
    this.change = change;
    this.dealerAddress = dealerAddress;
    this.dealerName = dealerName;
    this.dealerTitle = dealerTitle;
    this.mainContainer = mainContainer;
    this.note = note;
    this.scrollview = scrollview;
    this.send = send;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.underline = underline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnquiryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root. The flag below decides that
    // instead, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_enquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnquiryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code. id always holds
    // the id of the view being checked at that moment.
    missingId: {
      id = R.id.body;
      AppCompatTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.car_image;
      AppCompatImageView carImage = ViewBindings.findChildViewById(rootView, id);
      if (carImage == null) {
        break missingId;
      }

      id = R.id.change;
      AppCompatButton change = ViewBindings.findChildViewById(rootView, id);
      if (change == null) {
        break missingId;
      }

      id = R.id.dealer_address;
      AppCompatTextView dealerAddress = ViewBindings.findChildViewById(rootView, id);
      if (dealerAddress == null) {
        break missingId;
      }

      id = R.id.dealer_name;
      AppCompatTextView dealerName = ViewBindings.findChildViewById(rootView, id);
      if (dealerName == null) {
        break missingId;
      }

      id = R.id.dealer_title;
      AppCompatTextView dealerTitle = ViewBindings.findChildViewById(rootView, id);
      if (dealerTitle == null) {
        break missingId;
      }

      id = R.id.main_container;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.note;
      AppCompatEditText note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      // If the scroll view is missing, the earlier views have already been found, but none of them
      // is kept, because the method throws instead of returning.
      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.send;
      AppCompatButton send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the last lookup. Once it passes, all thirteen required views exist under rootView.
      id = R.id.underline;
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's top view is a ConstraintLayout.
      return new ActivityEnquiryBinding((ConstraintLayout) rootView, body, carImage, change,
          dealerAddress, dealerName, dealerTitle, mainContainer, note, scrollview, send, toolbar,
          tvTitle, underline);
    }
    // Builds the message from the resource name of the first id that failed. For example, a
    // missing note field gives a name ending in id/note.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
