/*
 * Turns a line-up load result into the cells for one category. A failure is passed on to the
 * completion as a failure. On success the items are filtered by the view model's category, wrapped
 * in LineUpCellViewModel, sorted with CellSortingComparator and stored on the view model, and that
 * stored list is then reported.
 */
package app.viewmodel;

import app.model.LineUpItem;

import app.util.Results;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps the items of the view model's category, wraps them in sorted cells and reports them.
 */
public final class LineUpLoadCallback extends Lambda implements Function1 {
    public final Function1<Result<? extends List<LineUpCellViewModel>>, Unit> completion;
    public final LineUpViewModel viewModel;

    public LineUpLoadCallback(Function1<? super Result<? extends List<LineUpCellViewModel>>, Unit> completion, LineUpViewModel viewModel) {
        super(1);
        this.completion = (Function1<Result<? extends List<LineUpCellViewModel>>, Unit>) completion;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object obj) {
        handleResult(Results.unbox(obj));
        return Unit.INSTANCE;
    }

    /**
     * When Results.exceptionOrNull yields a throwable, the completion receives a failure. The list branch runs only
     * when obj is not a Result.Failure.
     */
    public final void handleResult(Object obj) {
        Object errorOf;
        Throwable th = Results.exceptionOrNull(obj);
        if (th != null) {
            errorOf = kotlin.ResultKt.createFailure(th);
            this.completion.invoke(Results.box(errorOf));
        }
        LineUpViewModel lineUpViewModel = this.viewModel;
        if (!(obj instanceof Result.Failure)) {
            // Items whose category equals the view model's category are kept; Intrinsics.areEqual
            // compares nulls without throwing. For example, three items with two in the category
            // give two cells.
            Iterable iterable = (List) obj;
            ArrayList arrayList = new ArrayList();
            for (Object item : iterable) {
                if (Intrinsics.areEqual(((LineUpItem) item).getCategory(), lineUpViewModel.category)) {
                    arrayList.add(item);
                }
            }
            // collectionSizeOrDefault reads the filtered list's size here, because the list is a
            // Collection, so the capacity matches the number of cells.
            ArrayList cells = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                cells.add(new LineUpCellViewModel((LineUpItem) it.next()));
            }
            // The sorted list is stored before the completion runs, so the completion and
            // getCellViewModels see the same list. An empty filtered result still replaces any
            // earlier cells.
            lineUpViewModel.setCellViewModels(CollectionsKt.sortedWith(cells, new CellSortingComparator()));
            this.completion.invoke(Results.box(lineUpViewModel.getCellViewModels()));
        }
    }
}
