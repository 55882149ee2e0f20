package session;

import android.os.CountDownTimer;

import it.renrodex.myferrari.model.requests.IdentifiersRequest;

import app.model.Login;

public final class RefreshCallback extends lb.j_2 implements kb.l_2 {
   public final kb.l_2<xa.g_2<xa.n_2>, xa.n_2> callback;
   public final SessionManager manager;

   @Override
   public Object invoke(Object o) {
      Object value = ((xa.g_2) o).f;
      Throwable error = xa.g_2.a(value);
      if (error != null) {
         this.callback.invoke(new xa.g_2<>(x4.a_2.d(error)));
      }

      // Same order as LoginCallback, but the timer is rebuilt inline: 3600 seconds gives 3,595,000
      // ms.
      if (!(value instanceof xa.g_2.a_2)) {
         Login login = (Login) value;
         SessionManager.loginData = login;
         SessionManager.persistLoginData(this.manager);
         long expiresIn = login.getExpiresIn();
         CountDownTimer timer = SessionManager.refreshTimer;
         if (timer != null) {
            timer.cancel();
         }

         SessionManager.refreshTimer = new RefreshTimer(expiresIn * 1000L - 5000L);
         SessionManager.refreshTimer.start();
         (new IdentifiersRequest()).load(true, new TokenCallback(this.callback, this.manager));
      }

      return xa.n_2.a;
   }

   public RefreshCallback(kb.l_2<? super xa.g_2<xa.n_2>, xa.n_2> callback, SessionManager manager) {
      super(1);
      this.callback = (kb.l_2) callback;
      this.manager = manager;
   }
}
