/*
 * Data binding class for the amity_view_main_settings_content layout. Each static inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind, called with this layout's resource
 * id. The overloads that take no component pass DataBindingUtil.getDefaultComponent(), which is
 * null unless a default component has been set.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.community.R;

/**
 * Binding for amity_view_main_settings_content, the block included at the start of a settings toggle
 * row. No caller reads a view of it, so it exposes only its root.
 */
public abstract class AmityViewMainSettingsContentBinding extends ViewDataBinding {
  /**
   * Only subclasses construct it; _localFieldCount is the number of observable fields the binding
   * listens to, handed unchanged to ViewDataBinding.
   */
  protected AmityViewMainSettingsContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AmityViewMainSettingsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached to
   * anything.
   */
  @NonNull
  public static AmityViewMainSettingsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityViewMainSettingsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AmityViewMainSettingsContentBinding>inflateInternal(inflater, R.layout.amity_view_main_settings_content, root, attachToRoot, component);
  }

  public static AmityViewMainSettingsContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityViewMainSettingsContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AmityViewMainSettingsContentBinding)bind(component, view, R.layout.amity_view_main_settings_content);
  }
}
