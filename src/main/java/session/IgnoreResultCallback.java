/*
 * Stateless singleton callback that discards whatever result it receives and returns Unit, for
 * callers that need a function but no outcome handling.
 */
package session;

public final class IgnoreResultCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public static final IgnoreResultCallback INSTANCE = new IgnoreResultCallback();

   @Override
   public Object invoke(Object it) {
      return kotlin.Unit.INSTANCE;
   }

   public IgnoreResultCallback() {
      super(1);
   }
}
