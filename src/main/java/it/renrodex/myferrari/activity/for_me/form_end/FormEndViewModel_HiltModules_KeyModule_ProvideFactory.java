/*
 * Wraps KeyModule.provide as a Factory of Boolean, so the key-set entry for FormEndViewModel can
 * be requested like any other dependency. get simply forwards to the module method.
 */
package it.renrodex.myferrari.activity.for_me.form_end;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.FormEndKeyModuleProvideFactoryHolder;

@ScopeMetadata
@QualifierMetadata(value = "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FormEndViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FormEndViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the shared instance from FormEndKeyModuleProvideFactoryHolder instead of allocating.
    // This class has no fields, so one copy can serve every caller.
    return FormEndKeyModuleProvideFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return FormEndViewModel_HiltModules.KeyModule.provide();
  }
}
