/*
 * Wraps the activity_road_assistance layout, which has a LinearLayout root. Its children are a
 * country text field with its input layout and title, a main container, a numbers RecyclerView
 * with its own empty-state view and loader, and a toolbar. Inflation ends in bind, which fetches
 * the eight children one by one. bind constructs the binding only when every child is present;
 * otherwise the first absent id becomes the message of a NullPointerException.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.EmptyStateView;
import it.renrodex.myferrari.view.Toolbar;

public final class ActivityRoadAssistanceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextInputEditText country;

  @NonNull
  public final TextInputLayout countryInput;

  @NonNull
  public final AppCompatTextView countryTitle;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final RecyclerView numbers;

  @NonNull
  public final EmptyStateView numbersEmptyState;

  @NonNull
  public final ProgressBar numbersLoader;

  @NonNull
  public final Toolbar toolbar;

  /**
   * bind passes the views in the same order as these parameters. rootView is the cast layout root,
   * while the rest come from child lookups.
   */
  public ActivityRoadAssistanceBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText country, @NonNull TextInputLayout countryInput,
      @NonNull AppCompatTextView countryTitle, @NonNull ConstraintLayout mainContainer,
      @NonNull RecyclerView numbers, @NonNull EmptyStateView numbersEmptyState,
      @NonNull ProgressBar numbersLoader, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.country = country;
    this.countryInput = countryInput;
    this.countryTitle = countryTitle;
    this.mainContainer = mainContainer;
    this.numbers = numbers;
    this.numbersEmptyState = numbersEmptyState;
    this.numbersLoader = numbersLoader;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoadAssistanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoadAssistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the flag is honoured by addView below, so callers passing true
    // must supply a non-null parent.
    View root = inflater.inflate(R.layout.activity_road_assistance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoadAssistanceBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.country;
      // country and countryInput are looked up separately by their own ids, and a miss on either
      // aborts the whole bind.
      TextInputEditText country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.country_input;
      TextInputLayout countryInput = ViewBindings.findChildViewById(rootView, id);
      if (countryInput == null) {
        break missingId;
      }

      id = R.id.country_title;
      AppCompatTextView countryTitle = ViewBindings.findChildViewById(rootView, id);
      if (countryTitle == null) {
        break missingId;
      }

      id = R.id.main_container;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.numbers;
      RecyclerView numbers = ViewBindings.findChildViewById(rootView, id);
      if (numbers == null) {
        break missingId;
      }

      id = R.id.numbers_empty_state;
      // Each lookup reuses id, so at the break it holds exactly the id that failed, for example
      // R.id.numbers_empty_state when that view alone is absent.
      EmptyStateView numbersEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (numbersEmptyState == null) {
        break missingId;
      }

      id = R.id.numbers_loader;
      ProgressBar numbersLoader = ViewBindings.findChildViewById(rootView, id);
      if (numbersLoader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached once all eight lookups return non-null. The cast then requires the root view
      // to be a LinearLayout, or ClassCastException is thrown.
      return new ActivityRoadAssistanceBinding((LinearLayout) rootView, country, countryInput,
          countryTitle, mainContainer, numbers, numbersEmptyState, numbersLoader, toolbar);
    }
    // getResourceName turns the failing id into its full package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
