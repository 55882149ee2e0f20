/*
 * Declares the single call through which the activity component fills in EnquiryChooseActivity's
 * injected members. Hilt_EnquiryChooseActivity.inject casts its component to this interface to
 * make that call.
 */
package it.renrodex.myferrari.activity.enquiries.choose;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EnquiryChooseActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface EnquiryChooseActivity_GeneratedInjector {
  void injectEnquiryChooseActivity(EnquiryChooseActivity enquiryChooseActivity);
}
