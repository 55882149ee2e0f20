package session;

public final class DismissCallback extends lb.j_2 implements kb.l_2 {
   /**
    * Shared instance for token registration; its reply is discarded.
    */
   public static final DismissCallback INSTANCE = new DismissCallback();

   @Override
   public Object invoke(Object result) {
      return xa.n_2.a;
   }

   public DismissCallback() {
      super(1);
   }
}
