/*
 * Declares the Hilt entry point that the activity component implements, so that
 * Hilt_EnquiryChooseGarageActivity.inject can cast its component to this type and fill in the
 * activity's injected members.
 */
package it.renrodex.myferrari.activity.enquiries.choose_garage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EnquiryChooseGarageActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EnquiryChooseGarageActivity_GeneratedInjector {
  void injectEnquiryChooseGarageActivity(EnquiryChooseGarageActivity enquiryChooseGarageActivity);
}
