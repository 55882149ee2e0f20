/*
 * Entry point installed in the activity component; Hilt_NewCarDealerListActivity.inject casts its
 * component to this type and calls the one method to inject a NewCarDealerListActivity.
 */
package it.renrodex.myferrari.activity.car.new_car.dealer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewCarDealerListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NewCarDealerListActivity_GeneratedInjector {
  void injectNewCarDealerListActivity(NewCarDealerListActivity newCarDealerListActivity);
}
