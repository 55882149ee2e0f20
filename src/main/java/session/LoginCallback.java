package session;

import it.renrodex.myferrari.model.requests.IdentifiersRequest;

import app.model.Login;

public final class LoginCallback extends lb.j_2 implements kb.l_2 {
   public final kb.l_2<xa.g_2<xa.n_2>, xa.n_2> callback;
   public final SessionManager manager;

   @Override
   public Object invoke(Object o) {
      // Any error is passed to the caller. A value that is not an a_2 is taken as the Login.
      Object value = ((xa.g_2) o).f;
      Throwable error = xa.g_2.a(value);
      if (error != null) {
         this.callback.invoke(new xa.g_2<>(x4.a_2.d(error)));
      }

      if (!(value instanceof xa.g_2.a_2)) {
         Login login = (Login) value;
         SessionManager.loginData = login;
         SessionManager manager = SessionManager.instance;
         // Persist and schedule before loading identifiers, so a later refresh has a stored token
         // to use.
         SessionManager.persistLoginData(manager);
         SessionManager.scheduleRefresh(manager, login.getExpiresIn());
         (new IdentifiersRequest()).load(true, new AccountCallback(this.callback, manager));
      }

      return xa.n_2.a;
   }

   public LoginCallback(kb.l_2<? super xa.g_2<xa.n_2>, xa.n_2> callback, SessionManager manager) {
      super(1);
      this.callback = (kb.l_2) callback;
      this.manager = manager;
   }
}
