/*
 * Keeps direct references to one newsletter consent row: a MaterialSwitch, a title text view and
 * their ConstraintLayout root. Both inflate overloads load
 * R.layout.item_consent_management_newsletter and go through bind. bind resolves the switch and
 * then the title, and throws naming the first missing one.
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

import com.google.android.material.materialswitch.MaterialSwitch;

import it.renrodex.myferrari.R;

public final class ItemConsentManagementNewsletterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The lookup result is cast to MaterialSwitch when assigned in bind, so a view of another class
   * under the consent ID throws ClassCastException there.
   */
  @NonNull
  public final MaterialSwitch consent;

  @NonNull
  public final AppCompatTextView title;

  public ItemConsentManagementNewsletterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialSwitch consent, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.consent = consent;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsentManagementNewsletterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsentManagementNewsletterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the root joins parent through the addView below,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_consent_management_newsletter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsentManagementNewsletterBinding bind(@NonNull View rootView) {
    int id;
    // consent is checked before title. If both are absent, only consent is reported, because the
    // break stops at the first failure.
    missingId: {
      id = R.id.consent;
      MaterialSwitch consent = ViewBindings.findChildViewById(rootView, id);
      if (consent == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemConsentManagementNewsletterBinding((ConstraintLayout) rootView, consent,
          title);
    }
    // The failing ID is turned into its full resource name so the thrown message identifies the
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
