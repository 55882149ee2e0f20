package app.viewmodel;

import it.renrodex.myferrari.model.requests.AllDealersRequest;

import app.model.Dealer;
import app.model.DealerResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Holds the dealer list, which each load replaces as a whole.
 */
public final class DealersViewModel implements Serializable {
   private List<Dealer> allDealers;

   public DealersViewModel() {
      this.allDealers = (List) ya.o_2.f;
   }

   public final List<Dealer> getAllDealers() {
      return this.allDealers;
   }

   public final void loadData(kb.l_2<? super xa.g_2<? extends List<Dealer>>, xa.n_2> completion) {
      // The local class reaches the view model through DealersViewModel.this, so the view model
      // stays referenced until the request calls back.
      final class DealersLoadCallback extends lb.j_2 implements kb.l_2 {
         public final kb.l_2<? super xa.g_2<? extends List<Dealer>>, xa.n_2> completion;

         public DealersLoadCallback(kb.l_2<? super xa.g_2<? extends List<Dealer>>, xa.n_2> completion) {
            super(1);
            this.completion = completion;
         }

         @Override
         public Object invoke(Object result) {
            this.handleResult(((xa.g_2) result).f);
            return xa.n_2.a;
         }

         public final void handleResult(Object value) {
            kb.l_2 callback = this.completion;
            // Here the response branch runs before the error check, the reverse of the other load
            // callbacks. Both branches invoke the same completion.
            if (!(value instanceof xa.g_2.a_2)) {
               DealerResponse response = (DealerResponse) value;
               // The list is stored before completion runs, so getAllDealers already returns it
               // inside the completion.
               DealersViewModel.this.setAllDealers(response.getItems());
               List<Dealer> items = response.getItems();
               callback.invoke(new xa.g_2<>(items));
            }

            Throwable error = xa.g_2.a(value);
            if (error != null) {
               callback.invoke(new xa.g_2<>(x4.a_2.d(error)));
            }
         }
      }

      (new AllDealersRequest()).load(new DealersLoadCallback(completion));
   }

   public final void setAllDealers(List<Dealer> allDealers) {
      this.allDealers = allDealers;
   }
}
