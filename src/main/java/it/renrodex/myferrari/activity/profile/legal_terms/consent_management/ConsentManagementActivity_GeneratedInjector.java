/*
 * Declares the entry point, installed in the activity component, that
 * Hilt_ConsentManagementActivity.inject() casts its component to so the component can fill
 * ConsentManagementActivity's injected fields.
 */
package it.renrodex.myferrari.activity.profile.legal_terms.consent_management;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConsentManagementActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ConsentManagementActivity_GeneratedInjector {
  void injectConsentManagementActivity(ConsentManagementActivity consentManagementActivity);
}
