package session;

import app.model.ResetPassword;

public final class ResultCallback extends lb.j_2 implements kb.l_2 {
   public final kb.l_2<xa.g_2<xa.n_2>, xa.n_2> callback;

   @Override
   public Object invoke(Object o) {
      Object value = ((xa.g_2) o).f;
      Throwable error = xa.g_2.a(value);
      if (error != null) {
         this.callback.invoke(new xa.g_2<>(x4.a_2.d(error)));
      }

      if (!(value instanceof xa.g_2.a_2)) {
         // The response content is not inspected. Any value that is not an a_2 counts as success.
         ResetPassword response = (ResetPassword) value;
         this.callback.invoke(new xa.g_2<>(xa.n_2.a));
      }

      return xa.n_2.a;
   }

   public ResultCallback(kb.l_2<? super xa.g_2<xa.n_2>, xa.n_2> callback) {
      super(1);
      this.callback = (kb.l_2) callback;
   }
}
