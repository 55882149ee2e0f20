/*
 * Binds the item_campaign layout, whose root is itself a CampaignView, so the binding holds that
 * single view and looks nothing up by ID.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.CampaignView;

public final class ItemCampaignBinding implements ViewBinding {
  @NonNull
  public final CampaignView rootView;

  public ItemCampaignBinding(@NonNull CampaignView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CampaignView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled separately below; a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCampaignBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message rootView; the cast below throws
    // ClassCastException if the root is not a CampaignView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemCampaignBinding((CampaignView) rootView);
  }
}
