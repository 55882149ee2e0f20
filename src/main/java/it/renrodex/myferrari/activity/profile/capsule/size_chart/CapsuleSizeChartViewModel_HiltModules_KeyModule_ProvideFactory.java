/*
 * Supplies the key-set marker for CapsuleSizeChartViewModel as a factory; get and the static
 * provide both delegate to KeyModule.provide, so the value is always true.
 */
package it.renrodex.myferrari.activity.profile.capsule.size_chart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.CapsuleSizeChartKeyProvideHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CapsuleSizeChartViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Hands back the shared INSTANCE from CapsuleSizeChartKeyProvideHolder rather than a new
   * factory, since the class holds no fields.
   */
  public static CapsuleSizeChartViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return CapsuleSizeChartKeyProvideHolder.INSTANCE;
  }

  public static boolean provide() {
    return CapsuleSizeChartViewModel_HiltModules.KeyModule.provide();
  }
}
