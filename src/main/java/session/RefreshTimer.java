/*
 * Countdown that triggers a session refresh when it ends. It ticks every second but does nothing
 * per tick. When it finishes it refreshes with the stored refresh token, or with an empty string
 * when no login or token is held, and ignores the outcome.
 */
package session;

import android.os.CountDownTimer;

import app.model.Login;

public final class RefreshTimer extends CountDownTimer {
   @Override
   public void onTick(long millisUntilFinished) {
   }

   @Override
   public void onFinish() {
      System.out.println((Object)"Timer END");
      SessionManager manager = SessionManager.instance;
      String refreshToken = "";
      Login login = SessionManager.loginData;
      if (login != null) {
         String token = login.getRefreshToken();
         if (token != null) {
            refreshToken = token;
         }
      }

      manager.refreshSession(refreshToken, RefreshFailureCallback.INSTANCE);
   }

   public RefreshTimer(long millisInFuture) {
      super(millisInFuture, 1000L);
   }
}
