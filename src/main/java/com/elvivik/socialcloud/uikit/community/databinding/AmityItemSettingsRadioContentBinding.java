package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.community.R;

/**
 * Binding for amity_item_settings_radio_content. It exposes only the RadioGroup and declares no
 * bindable variables, so there is nothing to set before use.
 */
public abstract class AmityItemSettingsRadioContentBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup radioGroup;

  public AmityItemSettingsRadioContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioGroup = radioGroup;
  }

  @NonNull
  public static AmityItemSettingsRadioContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so anything registered through
    // DataBindingUtil.setDefaultComponent also applies to this inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AmityItemSettingsRadioContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent until one is added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.amity_item_settings_radio_content, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AmityItemSettingsRadioContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AmityItemSettingsRadioContentBinding>inflateInternal(inflater, R.layout.amity_item_settings_radio_content, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.amity_item_settings_radio_content, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AmityItemSettingsRadioContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AmityItemSettingsRadioContentBinding>inflateInternal(inflater, R.layout.amity_item_settings_radio_content, null, false, component);
  }

  public static AmityItemSettingsRadioContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AmityItemSettingsRadioContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from amity_item_settings_radio_content. A view
    // from another layout yields a different binding type.
    return (AmityItemSettingsRadioContentBinding)bind(component, view, R.layout.amity_item_settings_radio_content);
  }
}
