package app.viewmodel;

import app.model.StaffItem;
import app.model.StaffResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds one cell per staff item, stores the cells on the view model, then invokes completion.
 */
public final class StaffLoadCallback extends lb.j_2 implements kb.l_2 {
   public final kb.l_2<? super xa.g_2<? extends List<StaffCellViewModel>>, xa.n_2> completion;
   public final StaffViewModel viewModel;

   public StaffLoadCallback(kb.l_2<? super xa.g_2<? extends List<StaffCellViewModel>>, xa.n_2> completion, StaffViewModel viewModel) {
      super(1);
      this.completion = completion;
      this.viewModel = viewModel;
   }

   public final void handleResult(Object value) {
      kb.l_2 callback = this.completion;
      // An extracted error is reported through completion before the response branch is checked.
      Throwable error = xa.g_2.a(value);
      if (error != null) {
         callback.invoke(new xa.g_2<>(x4.a_2.d(error)));
      }

      if (!(value instanceof xa.g_2.a_2)) {
         Iterable<StaffItem> items = ((StaffResponse) value).getItems();
         ArrayList<StaffCellViewModel> cells = new ArrayList<>(ya.i_2.i0(items, 10));
         for (StaffItem item : items) {
            cells.add(new StaffCellViewModel(item));
         }

         this.viewModel.setCellViewModels(cells);
         // The getter returns the list just stored, so completion and the view model share one
         // list instance.
         List<StaffCellViewModel> cellViewModels = this.viewModel.getCellViewModels();
         callback.invoke(new xa.g_2<>(cellViewModels));
      }
   }

   @Override
   public Object invoke(Object result) {
      this.handleResult(((xa.g_2) result).f);
      return xa.n_2.a;
   }
}
