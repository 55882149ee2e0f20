/*
 * Receives the profile contact fetched for a user whose consents are blocked. When it is present,
 * it opens the newsletter/legal screen with a view model holding the contact. It also sets
 * consentBlocked to false, so later routing skips the consent branch; a null contact does nothing.
 */
package session;

import android.app.Activity;

import it.renrodex.myferrari.activity.NewsletterLegalActivity;

import app.model.ProfileContact;
import app.viewmodel.ProfileViewModel;

public final class ProfileContactCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final Activity activity;

   @Override
   public Object invoke(Object o) {
      ProfileContact profileContact = (ProfileContact) o;
      if (profileContact != null) {
         ProfileViewModel viewModel = new ProfileViewModel();
         viewModel.setProfileContact(profileContact);
         NewsletterLegalActivity.Companion.start(this.activity, viewModel, true, true);
         SessionManager.consentBlocked = Boolean.FALSE;
      }

      return kotlin.Unit.INSTANCE;
   }

   public ProfileContactCallback(Activity activity) {
      super(1);
      this.activity = activity;
   }
}
