/*
 * Shared stateless callback that ignores its argument and returns Unit, used where a request's
 * outcome, such as notification token registration, needs no handling.
 */
package session;

public final class DismissCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public static final DismissCallback INSTANCE = new DismissCallback();

   @Override
   public Object invoke(Object result) {
      return kotlin.Unit.INSTANCE;
   }

   public DismissCallback() {
      super(1);
   }
}
