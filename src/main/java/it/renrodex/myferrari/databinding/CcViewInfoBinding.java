/*
 * Binds the views of the cc_view_info layout, which is inflated straight into a parent supplied by
 * the caller rather than under a root of its own. inflate attaches the layout content to parent
 * and then binds parent itself, so rootView is that container, not a view defined in the layout.
 * bind finds five children (a purchase text, a values RecyclerView, a share image, a container and
 * a text) and throws, naming the first one that is missing.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;

public final class CcViewInfoBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever container the content was inflated into.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatTextView purchaseText;

  @NonNull
  public final RecyclerView valuesRecycler;

  @NonNull
  public final AppCompatImageView vinBtnShare;

  @NonNull
  public final LinearLayout vinContainer;

  @NonNull
  public final AppCompatTextView vinText;

  public CcViewInfoBinding(@NonNull View rootView, @NonNull AppCompatTextView purchaseText,
      @NonNull RecyclerView valuesRecycler, @NonNull AppCompatImageView vinBtnShare,
      @NonNull LinearLayout vinContainer, @NonNull AppCompatTextView vinText) {
    this.rootView = rootView;
    this.purchaseText = purchaseText;
    this.valuesRecycler = valuesRecycler;
    this.vinBtnShare = vinBtnShare;
    this.vinContainer = vinContainer;
    this.vinText = vinText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attach flag: the two-argument inflate always attaches to a non-null parent, so
   * parent is required and is checked explicitly before use.
   */
  @NonNull
  public static CcViewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The returned view is ignored because parent is the object that gets bound next.
    inflater.inflate(R.layout.cc_view_info, parent);
    return bind(parent);
  }

  @NonNull
  public static CcViewInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.purchase_text;
      AppCompatTextView purchaseText = ViewBindings.findChildViewById(rootView, id);
      if (purchaseText == null) {
        break missingId;
      }

      id = R.id.values_recycler;
      RecyclerView valuesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (valuesRecycler == null) {
        break missingId;
      }

      id = R.id.vin_btn_share;
      AppCompatImageView vinBtnShare = ViewBindings.findChildViewById(rootView, id);
      if (vinBtnShare == null) {
        break missingId;
      }

      id = R.id.vin_container;
      LinearLayout vinContainer = ViewBindings.findChildViewById(rootView, id);
      if (vinContainer == null) {
        break missingId;
      }

      id = R.id.vin_text;
      AppCompatTextView vinText = ViewBindings.findChildViewById(rootView, id);
      if (vinText == null) {
        break missingId;
      }

      return new CcViewInfoBinding(rootView, purchaseText, valuesRecycler, vinBtnShare,
          vinContainer, vinText);
    }
    // Names the id of the lookup that failed last. For example, if purchase_text, values_recycler
    // and vin_btn_share are found but vin_container is not, the message names vin_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
