/*
 * Abstract base for the toggle settings item. It keeps the binding of an included main-settings
 * layout, the root ConstraintLayout and a SwitchCompat, plus three bindable values: the checked
 * state, the description visibility and the description text. The setters are abstract, so a
 * subclass stores each value and schedules the rebind. The getters return the stored field, which
 * is null until its setter runs. Instances come from inflate or bind, which pass the toggle layout
 * id and the default component from DataBindingUtil when none is given.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.community.R;

public abstract class AmityItemSettingsToggleContentBinding extends ViewDataBinding {
  /**
   * The included layout's views are reached through this nested binding, not through fields of
   * this class.
   */
  @NonNull
  public final AmityViewMainSettingsContentBinding mainSettingsContent;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat svButton;

  /**
   * A boxed Boolean, so null is a third state next to true and false until setIsCheck is called.
   */
  @Bindable
  protected Boolean mIsCheck;

  /**
   * Also boxed and null until set; nothing in this class derives it from mDescription.
   */
  @Bindable
  protected Boolean mVisibilityDescription;

  @Bindable
  protected String mDescription;

  /**
   * _localFieldCount tells the base class how many observable fields to track, and the subclass
   * supplies that number.
   */
  public AmityItemSettingsToggleContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AmityViewMainSettingsContentBinding mainSettingsContent,
      ConstraintLayout rootView, SwitchCompat svButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainSettingsContent = mainSettingsContent;
    this.rootView = rootView;
    this.svButton = svButton;
  }

  /**
   * Each abstract setter is expected to write its protected field, because the getter below reads
   * that field back directly.
   */
  public abstract void setIsCheck(@Nullable Boolean isCheck);

  @Nullable
  public Boolean getIsCheck() {
    return mIsCheck;
  }

  public abstract void setVisibilityDescription(@Nullable Boolean visibilityDescription);

  @Nullable
  public Boolean getVisibilityDescription() {
    return mVisibilityDescription;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  @NonNull
  public static AmityItemSettingsToggleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil and forwards to the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AmityItemSettingsToggleContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, through the overload that passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.amity_item_settings_toggle_content, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AmityItemSettingsToggleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the next method, with the toggle layout id fixed.
    return ViewDataBinding.<AmityItemSettingsToggleContentBinding>inflateInternal(inflater, R.layout.amity_item_settings_toggle_content, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.amity_item_settings_toggle_content, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AmityItemSettingsToggleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AmityItemSettingsToggleContentBinding>inflateInternal(inflater, R.layout.amity_item_settings_toggle_content, null, false, component);
  }

  public static AmityItemSettingsToggleContentBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AmityItemSettingsToggleContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from the toggle-content layout.
    return (AmityItemSettingsToggleContentBinding)bind(component, view, R.layout.amity_item_settings_toggle_content);
  }
}
