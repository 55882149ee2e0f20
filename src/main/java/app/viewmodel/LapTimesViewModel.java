/*
 * Holds the program, market and group for one lap-times listing and loads it for the current year.
 * loadData hands the request a LapTimesCallback that fills cellViewModels and laptimes through the
 * setters and then calls the caller's completion. Both lists start empty, not null, so the getters
 * are usable before any load finishes.
 */
package app.viewmodel;

import it.renrodex.myferrari.model.requests.LapTimesRequest;

import app.model.LapTime;

import java.time.LocalDate;
import java.util.List;

import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class LapTimesViewModel {

    private final String program;
    private final String market;
    private final String group;
    private List<LaptimeCellViewModel> cellViewModels;
    private List<LapTime> laptimes;

    public LapTimesViewModel(String program, String market, String group) {
        this.program = program;
        this.market = market;
        this.group = group;

        // Empty lists here mean a view drawn before the data arrives shows no rows instead of
        // failing on null.
        this.cellViewModels = CollectionsKt.emptyList();
        this.laptimes = CollectionsKt.emptyList();
    }

    public final List<LaptimeCellViewModel> getCellViewModels() {
        return this.cellViewModels;
    }

    public final String getGroup() {
        return this.group;
    }

    public final List<LapTime> getLaptimes() {
        return this.laptimes;
    }

    public final String getMarket() {
        return this.market;
    }

    public final String getProgram() {
        return this.program;
    }

    private final String getYear() {
        return String.valueOf(LocalDate.now().getYear());
    }

    /**
     * Each call builds a new request with the year at call time; a later response replaces both
     * lists wholesale.
     */
    public final void loadData(Function1<? super Result<? extends List<LaptimeCellViewModel>>, Unit> completion) {
        (new LapTimesRequest(this.getYear(), this.market, this.program, this.group)).load(new LapTimesCallback(completion, this));
    }

    public final void setCellViewModels(List<LaptimeCellViewModel> cellViewModels) {
        this.cellViewModels = cellViewModels;
    }

    public final void setLaptimes(List<LapTime> laptimes) {
        this.laptimes = laptimes;
    }
}
