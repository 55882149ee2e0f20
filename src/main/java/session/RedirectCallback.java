package session;

import app.model.Login;
import app.model.SSO;
import app.network2.ApiErrors;

public final class RedirectCallback extends lb.j_2 implements kb.l_2 {
   public final kb.l_2<xa.g_2<String>, xa.n_2> callback;

   @Override
   public Object invoke(Object o) {
      Object value = ((xa.g_2) o).f;
      Throwable error = xa.g_2.a(value);
      if (error != null) {
         this.callback.invoke(new xa.g_2<>(x4.a_2.d(error)));
      }

      if (!(value instanceof xa.g_2.a_2)) {
         String redirectURL = ((SSO) value).getRedirectURL();
         xa.n_2 handled;
         // A missing URL ends in genericError, not in success.
         if (redirectURL == null) {
            handled = null;
         } else {
            SessionManager manager = SessionManager.instance;
            Login login = SessionManager.loginData;
            String refreshToken;
            // With no stored refresh token, the refresh is still sent, using an empty string.
            if (login == null || (refreshToken = login.getRefreshToken()) == null) {
               refreshToken = "";
            }

            manager.refreshSession(refreshToken, IgnoreResultCallback.INSTANCE);
            // The URL is handed over without waiting for the refresh, whose result is discarded.
            this.callback.invoke(new xa.g_2<>(redirectURL));
            handled = xa.n_2.a;
         }

         if (handled == null) {
            this.callback.invoke(new xa.g_2<>(x4.a_2.d(ApiErrors.genericError)));
         }
      }

      return xa.n_2.a;
   }

   public RedirectCallback(kb.l_2<? super xa.g_2<String>, xa.n_2> callback) {
      super(1);
      this.callback = (kb.l_2) callback;
   }
}
