package session;

import app.model.CustomerIdentifiers;

public final class TokenCallback extends lb.j_2 implements kb.l_2 {
   public final kb.l_2<xa.g_2<xa.n_2>, xa.n_2> callback;
   public final SessionManager manager;

   @Override
   public Object invoke(Object o) {
      Object value = ((xa.g_2) o).f;
      Throwable error = xa.g_2.a(value);
      if (error != null) {
         this.callback.invoke(new xa.g_2<>(x4.a_2.d(error)));
      }

      if (!(value instanceof xa.g_2.a_2)) {
         // The profile is replaced before the caller hears of success, so the caller sees the new
         // profile.
         SessionManager.userProfile = (CustomerIdentifiers) value;
         this.callback.invoke(new xa.g_2<>(xa.n_2.a));
      }

      return xa.n_2.a;
   }

   public TokenCallback(kb.l_2<? super xa.g_2<xa.n_2>, xa.n_2> callback, SessionManager manager) {
      super(1);
      this.callback = (kb.l_2) callback;
      this.manager = manager;
   }
}
