/*
 * Connects the consent management layout to typed view fields, with a LinearLayout root. inflate
 * creates the tree from R.layout.activity_consent_manegement and passes its root to bind. bind
 * finds fourteen child views by id in a fixed order and gives them to the constructor, which keeps
 * them in public final fields. If any id is not found, no binding is returned: a
 * NullPointerException names the first one missing.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.EmptyStateView;
import it.renrodex.myferrari.view.Toolbar;

/**
 * Implements ViewBinding so code can reach the tree through getRoot alone. Once built by bind, all
 * fields are non-null.
 */
public final class ActivityConsentManegementBinding implements ViewBinding {
  /**
   * Declared as LinearLayout because bind casts its argument to that class. A layout with a
   * different root class fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The group and its radio buttons are found independently by id. bind does not check that the
   * buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup marketing;

  @NonNull
  public final MaterialRadioButton marketingConsent;

  @NonNull
  public final MaterialRadioButton marketingDoNotConsent;

  @NonNull
  public final RecyclerView newsletter;

  @NonNull
  public final EmptyStateView newsletterEmptyState;

  @NonNull
  public final ProgressBar newsletterLoader;

  @NonNull
  public final AppCompatTextView newsletterTitle;

  @NonNull
  public final FrameLayout ownersExclusive;

  @NonNull
  public final AppCompatTextView privacy;

  @NonNull
  public final AppCompatTextView privacyIntro;

  @NonNull
  public final RadioGroup profiling;

  @NonNull
  public final MaterialRadioButton profilingConsent;

  @NonNull
  public final MaterialRadioButton profilingDoNotConsent;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Assigns each argument without checks. Only bind verifies first that every view exists.
   */
  public ActivityConsentManegementBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup marketing, @NonNull MaterialRadioButton marketingConsent,
      @NonNull MaterialRadioButton marketingDoNotConsent, @NonNull RecyclerView newsletter,
      @NonNull EmptyStateView newsletterEmptyState, @NonNull ProgressBar newsletterLoader,
      @NonNull AppCompatTextView newsletterTitle, @NonNull FrameLayout ownersExclusive,
      @NonNull AppCompatTextView privacy, @NonNull AppCompatTextView privacyIntro,
      @NonNull RadioGroup profiling, @NonNull MaterialRadioButton profilingConsent,
      @NonNull MaterialRadioButton profilingDoNotConsent, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.marketing = marketing;
    this.marketingConsent = marketingConsent;
    this.marketingDoNotConsent = marketingDoNotConsent;
    this.newsletter = newsletter;
    this.newsletterEmptyState = newsletterEmptyState;
    this.newsletterLoader = newsletterLoader;
    this.newsletterTitle = newsletterTitle;
    this.ownersExclusive = ownersExclusive;
    this.privacy = privacy;
    this.privacyIntro = privacyIntro;
    this.profiling = profiling;
    this.profilingConsent = profilingConsent;
    this.profilingDoNotConsent = profilingDoNotConsent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsentManegementBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsentManegementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's own root as the return value, while parent still supplies layout
    // params. With attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_consent_manegement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree holding these ids, not only one made by inflate.
   */
  @NonNull
  public static ActivityConsentManegementBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // id is updated before each lookup so it names the failing view at the break. For example,
      // if marketing and marketing_consent are found but marketing_do_not_consent is not, the
      // error names marketing_do_not_consent.
      id = R.id.marketing;
      RadioGroup marketing = ViewBindings.findChildViewById(rootView, id);
      if (marketing == null) {
        break missingId;
      }

      id = R.id.marketing_consent;
      MaterialRadioButton marketingConsent = ViewBindings.findChildViewById(rootView, id);
      if (marketingConsent == null) {
        break missingId;
      }

      id = R.id.marketing_do_not_consent;
      MaterialRadioButton marketingDoNotConsent = ViewBindings.findChildViewById(rootView, id);
      if (marketingDoNotConsent == null) {
        break missingId;
      }

      id = R.id.newsletter;
      RecyclerView newsletter = ViewBindings.findChildViewById(rootView, id);
      if (newsletter == null) {
        break missingId;
      }

      id = R.id.newsletter_empty_state;
      EmptyStateView newsletterEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (newsletterEmptyState == null) {
        break missingId;
      }

      id = R.id.newsletter_loader;
      ProgressBar newsletterLoader = ViewBindings.findChildViewById(rootView, id);
      if (newsletterLoader == null) {
        break missingId;
      }

      id = R.id.newsletter_title;
      AppCompatTextView newsletterTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsletterTitle == null) {
        break missingId;
      }

      id = R.id.owners_exclusive;
      FrameLayout ownersExclusive = ViewBindings.findChildViewById(rootView, id);
      if (ownersExclusive == null) {
        break missingId;
      }

      id = R.id.privacy;
      AppCompatTextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.privacy_intro;
      AppCompatTextView privacyIntro = ViewBindings.findChildViewById(rootView, id);
      if (privacyIntro == null) {
        break missingId;
      }

      id = R.id.profiling;
      RadioGroup profiling = ViewBindings.findChildViewById(rootView, id);
      if (profiling == null) {
        break missingId;
      }

      id = R.id.profiling_consent;
      MaterialRadioButton profilingConsent = ViewBindings.findChildViewById(rootView, id);
      if (profilingConsent == null) {
        break missingId;
      }

      id = R.id.profiling_do_not_consent;
      MaterialRadioButton profilingDoNotConsent = ViewBindings.findChildViewById(rootView, id);
      if (profilingDoNotConsent == null) {
        break missingId;
      }

      // The same id name is used in the connected-car settings layout. Each binding searches only
      // the tree it is given, so the two do not clash.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The argument order must match the
      // constructor, since several arguments share a type, such as the four MaterialRadioButton
      // ones.
      return new ActivityConsentManegementBinding((LinearLayout) rootView, marketing,
          marketingConsent, marketingDoNotConsent, newsletter, newsletterEmptyState,
          newsletterLoader, newsletterTitle, ownersExclusive, privacy, privacyIntro, profiling,
          profilingConsent, profilingDoNotConsent, toolbar);
    }
    // The resource name, in package:type/entry form, identifies the first id in lookup order that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
