package app.viewmodel;

import it.renrodex.myferrari.model.requests.LineUpRequest;

import app.util.Results;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class LineUpViewModel implements Serializable {
    private final LineUpRequest request = new LineUpRequest(false, 1, null);
    private List<LineUpCellViewModel> cellViewModels;
    /**
     * LineUpLoadCallback keeps only the loaded items whose category matches this value.
     */
    final String category = "gran-turismo";

    public LineUpViewModel() {
        List list = CollectionsKt.emptyList();
        this.cellViewModels = list;
    }

    public final LineUpRequest getRequest() {
        return this.request;
    }

    public final List<LineUpCellViewModel> getCellViewModels() {
        return this.cellViewModels;
    }

    public final void setCellViewModels(List<LineUpCellViewModel> list) {
        this.cellViewModels = list;
    }

    /**
     * Keeps only the cells whose model code is in the given list.
     */
    public final void filter(List<String> modelCodes) {
        // Kept cells stay in their current order, and an empty code list leaves no cells. Removed
        // cells come back only after a reload.
        Iterable<LineUpCellViewModel> iterable = this.cellViewModels;
        ArrayList<LineUpCellViewModel> arrayList = new ArrayList<>();
        for (LineUpCellViewModel lineUpCellViewModel : iterable) {
            if (CollectionsKt.contains(modelCodes, lineUpCellViewModel.getItem().getModelCode())) {
                arrayList.add(lineUpCellViewModel);
            }
        }
        this.cellViewModels = arrayList;
    }

    /**
     * Returns the cached cells, or requests the line-up again when reload is set.
     */
    public final void loadLineUp(boolean reload, Function1<? super Result<? extends List<LineUpCellViewModel>>, Unit> completion) {
        // Without reload, the current list is passed back unchanged. Before the first load, that
        // list is CollectionsKt.emptyList().
        if (!reload) {
            completion.invoke(Results.box(this.cellViewModels));
        } else {
            this.request.loadLineUp(new LineUpLoadCallback(completion, this));
        }
    }
}
