/*
 * Turns the reply of the ownership termination request into a Result with no payload for the
 * caller. A transport failure is forwarded as is. A reply string is a success only when it reads
 * true in any letter case, so "True" succeeds while any other text fails with an Exception
 * carrying that text.
 */
package app.viewmodel;

public final class TerminateRequestCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final kotlin.jvm.functions.Function1<? super kotlin.Result<kotlin.Unit>, kotlin.Unit> completion;

   public TerminateRequestCallback(kotlin.jvm.functions.Function1<? super kotlin.Result<kotlin.Unit>, kotlin.Unit> completion) {
      super(1);
      this.completion = completion;
   }

   public final void handleResult(Object value) {
      kotlin.jvm.functions.Function1 callback = this.completion;
      Throwable error = app.util.Results.exceptionOrNull(value);
      if (error != null) {
         callback.invoke(app.util.Results.box(kotlin.ResultKt.createFailure(error)));
      }

      if (!(value instanceof kotlin.Result.Failure)) {
         String response = (String) value;
         kotlin.Result<kotlin.Unit> result;
         // The server answers "true" on success; anything else is reported as the error message
         if (kotlin.text.StringsKt.equals(response == null ? "" : response, "true", true)) {
            result = app.util.Results.box(kotlin.Unit.INSTANCE);
         } else {
            result = app.util.Results.box(kotlin.ResultKt.createFailure(new Exception(response)));
         }

         callback.invoke(result);
      }
   }

   @Override
   public Object invoke(Object result) {
      this.handleResult(app.util.Results.unbox(result));
      return kotlin.Unit.INSTANCE;
   }
}
