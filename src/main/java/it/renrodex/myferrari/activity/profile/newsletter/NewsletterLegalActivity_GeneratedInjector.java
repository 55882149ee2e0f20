/*
 * Declares the injection entry point that the activity component implements, which is why
 * Hilt_NewsletterLegalActivity.inject() can cast the object from generatedComponent() to this
 * type.
 */
package it.renrodex.myferrari.activity.profile.newsletter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = NewsletterLegalActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface NewsletterLegalActivity_GeneratedInjector {
   void injectNewsletterLegalActivity(NewsletterLegalActivity newsletterLegalActivity);
}
