/*
 * Declares the entry point in Hilt's activity component through which a CountryListActivity gets
 * its fields injected; Hilt_CountryListActivity.inject casts its component to this interface and
 * calls it.
 */
package it.renrodex.myferrari.activity.country_list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CountryListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CountryListActivity_GeneratedInjector {
  void injectCountryListActivity(CountryListActivity unsafeCountryListActivity);
}
