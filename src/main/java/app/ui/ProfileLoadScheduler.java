/*
 * Wraps a ProfileDataLoader for the given activity and hands it to HtmlUtils.execute, so the load
 * runs however that helper runs a Function0.
 */
package app.ui;

import app.util.HtmlUtils;
import it.renrodex.myferrari.activity.ProfileNotificationsActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProfileLoadScheduler extends Lambda implements Function0 {
   public final ProfileNotificationsActivity activity;

   public ProfileLoadScheduler(ProfileNotificationsActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      HtmlUtils.execute((Function0)(new ProfileDataLoader(this.activity)));
      return Unit.INSTANCE;
   }
}
