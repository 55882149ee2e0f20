/*
 * No-op completion that RefreshTimer hands to refreshSession, so a timer-driven refresh reports
 * its outcome nowhere.
 */
package session;

public final class RefreshFailureCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public static final RefreshFailureCallback INSTANCE = new RefreshFailureCallback();

   public RefreshFailureCallback() {
      super(1);
   }

   @Override
   public Object invoke(Object result) {
      return kotlin.Unit.INSTANCE;
   }
}
