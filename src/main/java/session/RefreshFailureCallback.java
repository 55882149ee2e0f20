package session;

public final class RefreshFailureCallback extends lb.j_2 implements kb.l_2 {
   /**
    * Shared instance that discards a timer-driven refresh result. A failure leaves no timer
    * running.
    */
   public static final RefreshFailureCallback INSTANCE = new RefreshFailureCallback();

   public RefreshFailureCallback() {
      super(1);
   }

   @Override
   public Object invoke(Object result) {
      return xa.n_2.a;
   }
}
