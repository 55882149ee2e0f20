/*
 * Abstract data-binding base for the settings text-content layout. It exposes the layout's
 * ConstraintLayout and its title and description TextViews as final public fields, filled by the
 * subclass's constructor. Callers get an instance through inflate or bind. Every overload ends in
 * inflateInternal or the inherited bind with the text-content layout id, and the default component
 * from DataBindingUtil is used when none is passed.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.community.R;

public abstract class AmityItemSettingsTextContentBinding extends ViewDataBinding {
  /**
   * Holds the view the subclass maps at slot 0, which is the layout's root, so it is the same view
   * as the _root argument.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are stored in parameter order. The subclass passes the description from slot 2 and the
   * title from slot 1, so both sides must stay in step or the two TextViews swap.
   */
  public AmityItemSettingsTextContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootView, TextView tvDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AmityItemSettingsTextContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent that is set through DataBindingUtil and delegates
    // to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AmityItemSettingsTextContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload that passes null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.amity_item_settings_text_content, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AmityItemSettingsTextContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root receives the inflated view; inflateInternal returns the
    // binding for the layout id, typed as this class.
    return ViewDataBinding.<AmityItemSettingsTextContentBinding>inflateInternal(inflater, R.layout.amity_item_settings_text_content, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.amity_item_settings_text_content, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AmityItemSettingsTextContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AmityItemSettingsTextContentBinding>inflateInternal(inflater, R.layout.amity_item_settings_text_content, null, false, component);
  }

  /**
   * Works on a view that is already inflated, so no new views are created here.
   */
  public static AmityItemSettingsTextContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AmityItemSettingsTextContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from the text-content layout that the id names.
    return (AmityItemSettingsTextContentBinding)bind(component, view, R.layout.amity_item_settings_text_content);
  }
}
