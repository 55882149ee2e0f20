/*
 * Declares the entry point that the activity component implements, so that an activity of this
 * type can have its injected fields filled. Hilt_DealerListActivity.inject() casts its component
 * to this interface to do that.
 */
package it.renrodex.myferrari.activity.dealer.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DealerListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DealerListActivity_GeneratedInjector {
  void injectDealerListActivity(DealerListActivity dealerListActivity);
}
