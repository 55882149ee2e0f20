/*
 * Completes an identifiers load by unwrapping the Kotlin Result the request delivers. It then
 * forwards either an error or a success to the wrapped callback. On success the Identifiers value
 * is first stored in the shared SessionDataContainer, so the caller is told of success only after
 * the data is in place.
 */
package session;

import it.renrodex.myferrari.core.manager.SessionDataContainer;
import it.renrodex.myferrari.model.authentication.Identifiers;

public final class AccountCallback extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
   public final kotlin.jvm.functions.Function1<kotlin.Result<kotlin.Unit>, kotlin.Unit> callback;
   public final SessionDataContainer manager;

   @Override
   public kotlin.Unit invoke(Object o) {
      Object value = app.util.Results.unbox(o);
      Throwable error = app.util.Results.exceptionOrNull(value);
      if (error != null) {
         this.callback.invoke(app.util.Results.box(kotlin.ResultKt.createFailure(error)));
      }

      if (!(value instanceof kotlin.Result.Failure)) {
         // Stored before success is signalled, so the identifiers are already set when the
         // callback runs.
         manager.setIdentifiers((Identifiers) value);
         this.callback.invoke(app.util.Results.box(kotlin.Unit.INSTANCE));
      }

      return kotlin.Unit.INSTANCE;
   }

   public AccountCallback(kotlin.jvm.functions.Function1<? super kotlin.Result<kotlin.Unit>, kotlin.Unit> callback, SessionDataContainer manager) {
      super(1);
      this.callback = (kotlin.jvm.functions.Function1) callback;
      this.manager = manager;
   }
}
