/*
 * Entry point installed in the activity component. Its single method fills
 * InterestToSellActivity's injected fields, and Hilt_InterestToSellActivity.inject calls it at
 * most once per activity after casting the component to this interface.
 */
package it.renrodex.myferrari.activity.car.interest_to_sell;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InterestToSellActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface InterestToSellActivity_GeneratedInjector {
  void injectInterestToSellActivity(InterestToSellActivity interestToSellActivity);
}
