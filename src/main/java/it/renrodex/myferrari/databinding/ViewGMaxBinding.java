/*
 * Holds typed references to the views of the view_g_max layout after that layout has been inflated
 * into a parent supplied by the caller. inflate attaches the layout to the parent and passes the
 * parent to bind, so the parent itself becomes the binding root. bind looks up each of the eleven
 * required child views by id and builds the binding only when all are present. Otherwise it throws
 * a NullPointerException. The constructor only stores the references it is given.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.GMaxGridView;

/**
 * A view binding class that has a reference to the root view and the individual views in the
 * layout.
 */
public final class ViewGMaxBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  public final View root;

  /**
   * The `car` view binding.
   */
  @NonNull
  public final AppCompatImageView car;

  /**
   * The `g_max_grid_view` view binding.
   */
  @NonNull
  public final GMaxGridView gMaxGridView;

  /**
   * The `graph_base` view binding.
   */
  @NonNull
  public final AppCompatImageView graphBase;

  /**
   * The `lat_east_label` view binding.
   */
  @NonNull
  public final AppCompatTextView latEastLabel;

  /**
   * The `lat_east_value` view binding.
   */
  @NonNull
  public final AppCompatTextView latEastValue;

  /**
   * The `lat_west_label` view binding.
   */
  @NonNull
  public final AppCompatTextView latWestLabel;

  /**
   * The `lat_west_value` view binding.
   */
  @NonNull
  public final AppCompatTextView latWestValue;

  /**
   * The `long_north_label` view binding.
   */
  @NonNull
  public final AppCompatTextView longNorthLabel;

  /**
   * The `long_north_value` view binding.
   */
  @NonNull
  public final AppCompatTextView longNorthValue;

  /**
   * The `long_south_label` view binding.
   */
  @NonNull
  public final AppCompatTextView longSouthLabel;

  /**
   * The `long_south_value` view binding.
   */
  @NonNull
  public final AppCompatTextView longSouthValue;

  /**
   * Stores the given references without checking them; bind is the path that ensures every one was
   * found, so direct callers must pass non-null views themselves.
   */
  public ViewGMaxBinding(@NonNull View root, @NonNull AppCompatImageView car,
      @NonNull GMaxGridView gMaxGridView, @NonNull AppCompatImageView graphBase,
      @NonNull AppCompatTextView latEastLabel, @NonNull AppCompatTextView latEastValue,
      @NonNull AppCompatTextView latWestLabel, @NonNull AppCompatTextView latWestValue,
      @NonNull AppCompatTextView longNorthLabel, @NonNull AppCompatTextView longNorthValue,
      @NonNull AppCompatTextView longSouthLabel, @NonNull AppCompatTextView longSouthValue) {
    this.root = root;
    this.car = car;
    this.gMaxGridView = gMaxGridView;
    this.graphBase = graphBase;
    this.latEastLabel = latEastLabel;
    this.latEastValue = latEastValue;
    this.latWestLabel = latWestLabel;
    this.latWestValue = latWestValue;
    this.longNorthLabel = longNorthLabel;
    this.longNorthValue = longNorthValue;
    this.longSouthLabel = longSouthLabel;
    this.longSouthValue = longSouthValue;
  }

  /**
   * After inflate, this is the parent the caller passed in, not a view created from the layout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ViewGMaxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a null parent is rejected here, before any
    // inflation, with a NullPointerException naming the parameter.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument overload attaches the inflated views to a non-null parent, so no addView
    // call is needed and the returned view can be ignored.
    inflater.inflate(R.layout.view_g_max, parent);
    // Binding starts at the parent, so the required ids are searched among everything now under
    // it, including any children it already had.
    return bind(parent);
  }

  @NonNull
  public static ViewGMaxBinding bind(@NonNull View root) {
    // Holds the id being looked up, so when the labelled break fires it still names the view that
    // was missing.
    int id;
    // Lookups run in a fixed order and stop at the first miss. For example, if car is found but
    // g_max_grid_view is not, the break skips the remaining nine lookups and the exception reports
    // g_max_grid_view.
    missingId: {
      id = R.id.car;
      AppCompatImageView car = ViewBindings.findChildViewById(root, id);
      if (car == null) {
        break missingId;
      }

      id = R.id.g_max_grid_view;
      GMaxGridView gMaxGridView = ViewBindings.findChildViewById(root, id);
      if (gMaxGridView == null) {
        break missingId;
      }

      id = R.id.graph_base;
      AppCompatImageView graphBase = ViewBindings.findChildViewById(root, id);
      if (graphBase == null) {
        break missingId;
      }

      id = R.id.lat_east_label;
      AppCompatTextView latEastLabel = ViewBindings.findChildViewById(root, id);
      if (latEastLabel == null) {
        break missingId;
      }

      id = R.id.lat_east_value;
      AppCompatTextView latEastValue = ViewBindings.findChildViewById(root, id);
      if (latEastValue == null) {
        break missingId;
      }

      id = R.id.lat_west_label;
      AppCompatTextView latWestLabel = ViewBindings.findChildViewById(root, id);
      if (latWestLabel == null) {
        break missingId;
      }

      id = R.id.lat_west_value;
      AppCompatTextView latWestValue = ViewBindings.findChildViewById(root, id);
      if (latWestValue == null) {
        break missingId;
      }

      id = R.id.long_north_label;
      AppCompatTextView longNorthLabel = ViewBindings.findChildViewById(root, id);
      if (longNorthLabel == null) {
        break missingId;
      }

      id = R.id.long_north_value;
      AppCompatTextView longNorthValue = ViewBindings.findChildViewById(root, id);
      if (longNorthValue == null) {
        break missingId;
      }

      id = R.id.long_south_label;
      AppCompatTextView longSouthLabel = ViewBindings.findChildViewById(root, id);
      if (longSouthLabel == null) {
        break missingId;
      }

      id = R.id.long_south_value;
      AppCompatTextView longSouthValue = ViewBindings.findChildViewById(root, id);
      if (longSouthValue == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null.
      return new ViewGMaxBinding(root, car, gMaxGridView, graphBase, latEastLabel, latEastValue,
          latWestLabel, latWestValue, longNorthLabel, longNorthValue, longSouthLabel,
          longSouthValue);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and throws
    // Resources.NotFoundException if the id has no name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
