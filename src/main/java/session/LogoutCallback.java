/*
 * Runs after the notification-token deregistration finishes and clears the session whatever the
 * outcome, because the result argument is never read; goToInit decides whether the init screen
 * opens afterwards.
 */
package session;

import android.app.Activity;

public final class LogoutCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final Activity activity;
   public final boolean goToInit;

   @Override
   public Object invoke(Object o) {
      SessionManager.instance.clearSession(LogoutCallback.this.activity, LogoutCallback.this.goToInit);
      return kotlin.Unit.INSTANCE;
   }

   public LogoutCallback(Activity activity, boolean goToInit) {
      super(1);
      this.activity = activity;
      this.goToInit = goToInit;
   }
}
