/*
 * Binds the connected car parameters screen, a ConstraintLayout root with nine required child
 * views. These include a plain RecyclerView for issues, an ExpandableRecycler for parameters, a
 * status area of container, image and label, and two update text views. inflate loads
 * R.layout.activity_connected_car_parameters and hands the view to bind. bind checks each id in a
 * fixed order and throws a NullPointerException naming the first absent one, so a constructed
 * binding always has every field set.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.Toolbar;
import it.renrodex.myferrari.view.recycler.expandable.ExpandableRecycler;

public final class ActivityConnectedCarParametersBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A standard RecyclerView, while parameters below uses the app's ExpandableRecycler; each lookup
   * is typed to its own class.
   */
  @NonNull
  public final RecyclerView issues;

  @NonNull
  public final ExpandableRecycler parameters;

  @NonNull
  public final NestedScrollView scrollview;

  /**
   * Groups the status image and label; all three are bound separately, so they can be used without
   * walking the hierarchy.
   */
  @NonNull
  public final ConstraintLayout statusContainer;

  @NonNull
  public final AppCompatImageView statusImage;

  @NonNull
  public final AppCompatTextView statusLabel;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView updateSubTitle;

  @NonNull
  public final AppCompatTextView updateTitle;

  /**
   * The constructor takes views already found by bind and only stores them.
   */
  public ActivityConnectedCarParametersBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView issues, @NonNull ExpandableRecycler parameters,
      @NonNull NestedScrollView scrollview, @NonNull ConstraintLayout statusContainer,
      @NonNull AppCompatImageView statusImage, @NonNull AppCompatTextView statusLabel,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView updateSubTitle,
      @NonNull AppCompatTextView updateTitle) {
    this.rootView = rootView;
    this.issues = issues;
    this.parameters = parameters;
    this.scrollview = scrollview;
    this.statusContainer = statusContainer;
    this.statusImage = statusImage;
    this.statusLabel = statusLabel;
    this.toolbar = toolbar;
    this.updateSubTitle = updateSubTitle;
    this.updateTitle = updateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectedCarParametersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectedCarParametersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attaching is controlled by attachToParent. A null parent
    // with attachToParent true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_connected_car_parameters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is cast to ConstraintLayout only after all nine lookups succeed, so a wrong root type
   * surfaces as ClassCastException rather than a missing-view error.
   */
  @NonNull
  public static ActivityConnectedCarParametersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.issues;
      RecyclerView issues = ViewBindings.findChildViewById(rootView, id);
      if (issues == null) {
        break missingId;
      }

      id = R.id.parameters;
      // Assigning to ExpandableRecycler casts the generic result, so a view of another class under
      // R.id.parameters throws ClassCastException here.
      ExpandableRecycler parameters = ViewBindings.findChildViewById(rootView, id);
      if (parameters == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.status_container;
      ConstraintLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.status_image;
      AppCompatImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.status_label;
      AppCompatTextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This id mixes cases as update_subTitle and must be written exactly that way;
      // R.id.update_title below is all lower case.
      id = R.id.update_subTitle;
      AppCompatTextView updateSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (updateSubTitle == null) {
        break missingId;
      }

      id = R.id.update_title;
      AppCompatTextView updateTitle = ViewBindings.findChildViewById(rootView, id);
      if (updateTitle == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view, so each argument passed in is non-null.
      return new ActivityConnectedCarParametersBinding((ConstraintLayout) rootView, issues,
          parameters, scrollview, statusContainer, statusImage, statusLabel, toolbar,
          updateSubTitle, updateTitle);
    }
    // Resolves the id left by the failed lookup into its package:type/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
