/*
 * Loads the full dealer list through AllDealersRequest and keeps the last successful result for
 * later reads. The local callback class captures this view model, stores the response items on
 * success and then passes them to the caller's completion. On failure it forwards the exception as
 * a failed Result and leaves the stored list unchanged. Being Serializable, the list it holds
 * travels with it.
 */
package app.viewmodel;

import it.renrodex.myferrari.model.requests.AllDealersRequest;

import app.model.Dealer;
import app.model.DealerResponse;

import java.io.Serializable;
import java.util.List;

public final class DealersViewModel implements Serializable {
   private List<Dealer> allDealers;

   public DealersViewModel() {
      // Starts empty rather than null, so getAllDealers can be read before any load.
      this.allDealers = (List) kotlin.collections.CollectionsKt.emptyList();
   }

   public final List<Dealer> getAllDealers() {
      return this.allDealers;
   }

   public final void loadData(kotlin.jvm.functions.Function1<? super kotlin.Result<? extends List<Dealer>>, kotlin.Unit> completion) {
      final class DealersLoadCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
         public final kotlin.jvm.functions.Function1<? super kotlin.Result<? extends List<Dealer>>, kotlin.Unit> completion;

         public DealersLoadCallback(kotlin.jvm.functions.Function1<? super kotlin.Result<? extends List<Dealer>>, kotlin.Unit> completion) {
            super(1);
            this.completion = completion;
         }

         @Override
         public Object invoke(Object result) {
            this.handleResult(app.util.Results.unbox(result));
            return kotlin.Unit.INSTANCE;
         }

         public final void handleResult(Object value) {
            kotlin.jvm.functions.Function1 callback = this.completion;
            if (!(value instanceof kotlin.Result.Failure)) {
               DealerResponse response = (DealerResponse) value;
               // Stored before the completion runs, so a completion that reads getAllDealers
               // already sees the new list.
               DealersViewModel.this.setAllDealers(response.getItems());
               List<Dealer> items = response.getItems();
               callback.invoke(app.util.Results.box(items));
            }

            // For a failure the success branch above is skipped, and this forwards the error
            // instead.
            Throwable error = app.util.Results.exceptionOrNull(value);
            if (error != null) {
               callback.invoke(app.util.Results.box(kotlin.ResultKt.createFailure(error)));
            }
         }
      }

      (new AllDealersRequest()).load(new DealersLoadCallback(completion));
   }

   public final void setAllDealers(List<Dealer> allDealers) {
      this.allDealers = allDealers;
   }
}
