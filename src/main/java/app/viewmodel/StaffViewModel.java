/*
 * Describes one staff query by program, market and group, runs it for the current year and keeps
 * the resulting cells. StaffLoadCallback writes them back through setCellViewModels.
 */
package app.viewmodel;

import it.renrodex.myferrari.model.requests.StaffRequest;

import java.time.LocalDate;
import java.util.List;

public final class StaffViewModel {
   private final String program;
   private final String market;
   private final String group;
   private List<StaffCellViewModel> cellViewModels;

   public StaffViewModel(String program, String market, String group) {
      this.program = program;
      this.market = market;
      this.group = group;
      // Starts empty, so reads before the first load get an empty list.
      this.cellViewModels = (List) kotlin.collections.CollectionsKt.emptyList();
   }

   private final String getYear() {
      // Computed on each call, so a load made after New Year asks for the new year.
      return String.valueOf(LocalDate.now().getYear());
   }

   public final List<StaffCellViewModel> getCellViewModels() {
      return this.cellViewModels;
   }

   public final String getGroup() {
      return this.group;
   }

   public final String getMarket() {
      return this.market;
   }

   public final String getProgram() {
      return this.program;
   }

   /**
    * The request takes year, market, program and group in that order, which differs from the
    * constructor's program, market, group order.
    */
   public final void loadData(kotlin.jvm.functions.Function1<? super kotlin.Result<? extends List<StaffCellViewModel>>, kotlin.Unit> completion) {
      (new StaffRequest(this.getYear(), this.market, this.program, this.group)).load(new StaffLoadCallback(completion, this));
   }

   public final void setCellViewModels(List<StaffCellViewModel> cellViewModels) {
      this.cellViewModels = cellViewModels;
   }
}
