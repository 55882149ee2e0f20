/*
 * Receives the lap-times request result and passes it on to the caller's completion. invoke
 * unboxes the result and hands it to handleResult. A failure's exception is forwarded as a failed
 * Result. Otherwise each LapTime in the response becomes a LaptimeCellViewModel, and both the cell
 * list and the raw items are stored on the view model before the completion is called with the
 * cell list it now holds.
 */
package app.viewmodel;

import app.model.LapTime;
import app.model.LapTimesResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.util.Results;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.ResultKt;

public final class LapTimesCallback extends Lambda implements Function1 {

    @Override
    public Object invoke(Object result) {
        this.handleResult(Results.unbox(result));
        return Unit.INSTANCE;
    }

    /**
     * Caller's callback; it is called with either a failure or the finished cell list.
     */
    public final Function1<Result<? extends List<LaptimeCellViewModel>>, Unit> completion;
    public final LapTimesViewModel viewModel;

    public final void handleResult(Object value) {
        Function1 completion = this.completion;
        LapTimesViewModel viewModel = this.viewModel;

        Throwable exception = Results.exceptionOrNull(value);
        Object error = null;
        if (exception != null) {
            error = ResultKt.createFailure(exception);
            completion.invoke(Results.box(error));
        }

        if(!(value instanceof Result.Failure)) {
            LapTimesResponse response = (LapTimesResponse) value;
            Iterable items = response.getItems();
            // The capacity hint uses the item count when items is a collection, and 10 otherwise.
            Collection cells = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
            Iterator iterator = items.iterator();

            while (iterator.hasNext()) {
                LapTime lapTime = (LapTime) iterator.next();
                // One cell view model per lap time, in response order.
                LaptimeCellViewModel cellViewModel = new LaptimeCellViewModel(lapTime);
                cells.add(cellViewModel);
            }

            List cellList = (List) cells;
            // Stored before the completion runs, so code inside the completion that reads the view
            // model sees the new cells.
            viewModel.setCellViewModels(cellList);
            List laptimes = ((LapTimesResponse) value).getItems();
            viewModel.setLaptimes(laptimes);
            List cellViewModels = viewModel.getCellViewModels();
            // Reads the list back from the view model, so the caller receives exactly the instance
            // now stored there.
            completion.invoke(Results.box(cellViewModels));
        }
    }

    public LapTimesCallback(Function1<? super Result<? extends List<LaptimeCellViewModel>>, Unit> completion, LapTimesViewModel viewModel) {
        // Arity 1 matches the single Result argument that invoke takes.
        super(1);
        this.completion = (Function1<Result<? extends List<LaptimeCellViewModel>>, Unit>) (Function1) completion;
        this.viewModel = viewModel;
    }

}
