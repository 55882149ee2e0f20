package app.viewmodel;

/**
 * Turns the plain-text termination response into a unit result or an exception.
 */
public final class TerminateRequestCallback extends lb.j_2 implements kb.l_2 {
   public final kb.l_2<? super xa.g_2<xa.n_2>, xa.n_2> completion;

   public TerminateRequestCallback(kb.l_2<? super xa.g_2<xa.n_2>, xa.n_2> completion) {
      super(1);
      this.completion = completion;
   }

   public final void handleResult(Object value) {
      kb.l_2 callback = this.completion;
      Throwable error = xa.g_2.a(value);
      if (error != null) {
         callback.invoke(new xa.g_2<>(x4.a_2.d(error)));
      }

      // An extracted error has already been reported above before this branch is checked.
      if (!(value instanceof xa.g_2.a_2)) {
         String response = (String) value;
         xa.g_2<xa.n_2> result;
         // The server answers "true" on success; anything else is reported as the error message
         if (zd.j_2.R(response == null ? "" : response, "true", true)) {
            result = new xa.g_2<>(xa.n_2.a);
         } else {
            // A null response becomes an Exception with a null message.
            result = new xa.g_2<>(x4.a_2.d(new Exception(response)));
         }

         callback.invoke(result);
      }
   }

   @Override
   public Object invoke(Object result) {
      this.handleResult(((xa.g_2) result).f);
      return xa.n_2.a;
   }
}
