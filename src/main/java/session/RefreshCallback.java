/*
 * Handles the response of a token refresh. The new Login replaces the stored one and is persisted,
 * and the refresh timer is rebuilt from the new expiry. The customer identifiers are then reloaded
 * through TokenCallback, which completes the caller's callback. Errors are forwarded as failures,
 * and in that case no new timer is started.
 */
package session;

import android.os.CountDownTimer;

import it.renrodex.myferrari.model.requests.IdentifiersRequest;

import app.model.Login;

public final class RefreshCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final kotlin.jvm.functions.Function1<kotlin.Result<kotlin.Unit>, kotlin.Unit> callback;
   public final SessionManager manager;

   @Override
   public Object invoke(Object o) {
      Object value = app.util.Results.unbox(o);
      Throwable error = app.util.Results.exceptionOrNull(value);
      if (error != null) {
         this.callback.invoke(app.util.Results.box(kotlin.ResultKt.createFailure(error)));
      }

      if (!(value instanceof kotlin.Result.Failure)) {
         Login login = (Login) value;
         SessionManager.loginData = login;
         SessionManager.persistLoginData(this.manager);
         long expiresIn = login.getExpiresIn();
         CountDownTimer timer = SessionManager.refreshTimer;
         if (timer != null) {
            timer.cancel();
         }

         // Fires five seconds before expiry; expiresIn is in seconds, so 3600 gives a countdown of
         // 3 595 000 ms.
         SessionManager.refreshTimer = new RefreshTimer(expiresIn * 1000L - 5000L);
         SessionManager.refreshTimer.start();
         (new IdentifiersRequest()).load(true, new TokenCallback(this.callback, this.manager));
      }

      return kotlin.Unit.INSTANCE;
   }

   public RefreshCallback(kotlin.jvm.functions.Function1<? super kotlin.Result<kotlin.Unit>, kotlin.Unit> callback, SessionManager manager) {
      super(1);
      this.callback = (kotlin.jvm.functions.Function1) callback;
      this.manager = manager;
   }
}
