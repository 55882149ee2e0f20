/*
 * Declares the single call through which the activity component fills in EnquiryActivity's
 * injected members. Hilt_EnquiryActivity.inject casts its component to this interface to make that
 * call.
 */
package it.renrodex.myferrari.activity.enquiries;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EnquiryActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface EnquiryActivity_GeneratedInjector {
  void injectEnquiryActivity(EnquiryActivity enquiryActivity);
}
