/*
 * Declares the entry point, installed in the activity component, that
 * Hilt_CustomerServiceActivity.inject() casts its component to so the component can fill
 * CustomerServiceActivity's injected fields.
 */
package it.renrodex.myferrari.activity.profile.customer_service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CustomerServiceActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CustomerServiceActivity_GeneratedInjector {
  void injectCustomerServiceActivity( CustomerServiceActivity customerServiceActivity);
}
