/*
 * Turns an SSO response into a redirect URL for the caller. Request errors are forwarded as
 * failures. A successful SSO that carries a redirect URL delivers it as a success, and one without
 * a URL is reported as ApiErrors.genericError.
 */
package session;

import app.model.Login;
import it.renrodex.myferrari.model.authentication.SSO;
import app.network2.ApiErrors;

public final class RedirectCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final kotlin.jvm.functions.Function1<kotlin.Result<String>, kotlin.Unit> callback;

   @Override
   public Object invoke(Object o) {
      Object value = app.util.Results.unbox(o);
      Throwable error = app.util.Results.exceptionOrNull(value);
      if (error != null) {
         this.callback.invoke(app.util.Results.box(kotlin.ResultKt.createFailure(error)));
      }

      if (!(value instanceof kotlin.Result.Failure)) {
         String redirectURL = ((SSO) value).getRedirectURL();
         // Stays null only when there was no URL, which selects the generic-error branch below.
         kotlin.Unit handled;
         if (redirectURL == null) {
            handled = null;
         } else {
            this.callback.invoke(app.util.Results.box(redirectURL));
            handled = kotlin.Unit.INSTANCE;
         }

         if (handled == null) {
            this.callback.invoke(app.util.Results.box(kotlin.ResultKt.createFailure(ApiErrors.genericError)));
         }
      }

      return kotlin.Unit.INSTANCE;
   }

   public RedirectCallback(kotlin.jvm.functions.Function1<? super kotlin.Result<String>, kotlin.Unit> callback) {
      super(1);
      this.callback = (kotlin.jvm.functions.Function1) callback;
   }
}
