package session;

public final class IgnoreResultCallback extends lb.j_2 implements kb.l_2 {
   /**
    * Shared instance that discards the refresh result.
    */
   public static final IgnoreResultCallback INSTANCE = new IgnoreResultCallback();

   @Override
   public Object invoke(Object it) {
      return xa.n_2.a;
   }

   public IgnoreResultCallback() {
      super(1);
   }
}
