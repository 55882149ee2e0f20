/*
 * Binds the cc_view_dealer layout, a CardView root holding call and request buttons, an image, a
 * title and a guideline. inflate builds the card detached, optionally adds it to parent, then
 * binds it. bind checks the children by id and throws on the first one absent. The root card is
 * exposed twice, as rootView and as cardAction. CcViewDealerContainerBinding reaches this binding
 * through its nested dealer view.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;

public final class CcViewDealerBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatButton btnCall;

  @NonNull
  public final AppCompatButton btnRequest;

  @NonNull
  public final CardView cardAction;

  /**
   * The guideline must be found by id like the other views, so a layout without gl_button fails to
   * bind.
   */
  @NonNull
  public final Guideline glButton;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatTextView title;

  public CcViewDealerBinding(@NonNull CardView rootView, @NonNull AppCompatButton btnCall,
      @NonNull AppCompatButton btnRequest, @NonNull CardView cardAction,
      @NonNull Guideline glButton, @NonNull AppCompatImageView img,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnRequest = btnRequest;
    this.cardAction = cardAction;
    this.glButton = glButton;
    this.img = img;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CcViewDealerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CcViewDealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the card take parent's layout parameters. Attachment
    // happens only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cc_view_dealer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CcViewDealerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_call;
      AppCompatButton btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_request;
      AppCompatButton btnRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnRequest == null) {
        break missingId;
      }

      // cardAction is the root card itself, not a child, so it has no id check and can never cause
      // the missing-view exception.
      CardView cardAction = (CardView) rootView;

      id = R.id.gl_button;
      Guideline glButton = ViewBindings.findChildViewById(rootView, id);
      if (glButton == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView and cardAction receive the same CardView.
      return new CcViewDealerBinding((CardView) rootView, btnCall, btnRequest, cardAction, glButton,
          img, title);
    }
    // Example: if btn_call and btn_request exist but gl_button is absent, id is R.id.gl_button
    // here, and img and title are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
