/*
 * Handles the response of a credential login. A successful Login is stored, written to preferences
 * and used to start the refresh timer from its expiry. The identifiers are then loaded, and
 * AccountCallback reports the final outcome to the same caller callback, so success arrives only
 * after both steps succeed.
 */
package session;

import it.renrodex.myferrari.core.manager.SessionDataContainer;
import it.renrodex.myferrari.model.requests.IdentifiersRequest;

import app.model.Login;

public final class LoginCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final kotlin.jvm.functions.Function1<kotlin.Result<kotlin.Unit>, kotlin.Unit> callback;
   public final SessionManager manager;

   @Override
   public Object invoke(Object o) {
      // Any error is passed to the caller. A value that is not a Result.Failure is taken as the Login.
      Object value = app.util.Results.unbox(o);
      Throwable error = app.util.Results.exceptionOrNull(value);
      if (error != null) {
         this.callback.invoke(app.util.Results.box(kotlin.ResultKt.createFailure(error)));
      }

      if (!(value instanceof kotlin.Result.Failure)) {
         Login login = (Login) value;
         // Must be set before persistLoginData, which serializes this static field rather than a
         // parameter.
         SessionManager.loginData = login;
         SessionManager manager = SessionManager.instance;
         SessionManager.persistLoginData(manager);
         SessionManager.scheduleRefresh(manager, login.getExpiresIn());
         (new IdentifiersRequest()).load(true, new AccountCallback(this.callback, SessionDataContainer.INSTANCE));
      }

      return kotlin.Unit.INSTANCE;
   }

   public LoginCallback(kotlin.jvm.functions.Function1<? super kotlin.Result<kotlin.Unit>, kotlin.Unit> callback, SessionManager manager) {
      super(1);
      this.callback = (kotlin.jvm.functions.Function1) callback;
      this.manager = manager;
   }
}
