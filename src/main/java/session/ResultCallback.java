/*
 * Adapts a password-reset response into a Unit result for the caller: request errors are forwarded
 * as failures, and any non-failure response becomes success.
 */
package session;

import app.model.ResetPassword;

public final class ResultCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final kotlin.jvm.functions.Function1<kotlin.Result<kotlin.Unit>, kotlin.Unit> callback;

   @Override
   public Object invoke(Object o) {
      Object value = app.util.Results.unbox(o);
      Throwable error = app.util.Results.exceptionOrNull(value);
      if (error != null) {
         // The throwable is rewrapped in a new failure Result so it fits the caller's Result<Unit>
         // type.
         this.callback.invoke(app.util.Results.box(kotlin.ResultKt.createFailure(error)));
      }

      if (!(value instanceof kotlin.Result.Failure)) {
         // The response content is not inspected. Any value that is not a Result.Failure counts as success.
         ResetPassword response = (ResetPassword) value;
         this.callback.invoke(app.util.Results.box(kotlin.Unit.INSTANCE));
      }

      return kotlin.Unit.INSTANCE;
   }

   public ResultCallback(kotlin.jvm.functions.Function1<? super kotlin.Result<kotlin.Unit>, kotlin.Unit> callback) {
      super(1);
      this.callback = (kotlin.jvm.functions.Function1) callback;
   }
}
