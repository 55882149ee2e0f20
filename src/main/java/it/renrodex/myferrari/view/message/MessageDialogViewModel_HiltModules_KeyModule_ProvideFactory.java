/*
 * Exposes the key module's provide method as a Boolean factory, so the container can obtain the
 * true marker for MessageDialogViewModel.
 */
package it.renrodex.myferrari.view.message;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.MessageDialogKeyModuleFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MessageDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MessageDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the instance held in MessageDialogKeyModuleFactoryHolder's field instead of building
    // a new factory.
    return MessageDialogKeyModuleFactoryHolder.messageDialogKeyModuleProvideFactory;
  }

  public static boolean provide() {
    return MessageDialogViewModel_HiltModules.KeyModule.provide();
  }
}
