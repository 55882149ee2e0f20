/*
 * Receives the community detail request result for a CommunityDetailViewModel. invoke unboxes the
 * result and passes it to handleResult. A failure's exception is forwarded to the completion as a
 * failed Result. Otherwise the response's profile and lap times are written to the view model, and
 * only after that is the completion called with success.
 */
package app.viewmodel;

import app.model.CommunityDetailResponse;

import app.util.Results;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.ResultKt;

public final class LoadCallback extends Lambda implements Function1 {

        /**
         * The caller's completion; a success carries only Unit, so callers read the data from the
         * view model.
         */
        public final Function1<Result<Unit>, Unit> completion;
        public final CommunityDetailViewModel viewModel;


    @Override
    public Object invoke(Object result) {
        this.handleResult(Results.unbox(result));
        return Unit.INSTANCE;
    }

        public LoadCallback(Function1<? super Result<Unit>, Unit> completion, CommunityDetailViewModel viewModel) {
            // Arity 1 matches the single result argument of invoke.
            super(1);
            this.completion = (Function1<Result<Unit>, Unit>) (Function1) completion;
            this.viewModel = viewModel;
        }

        public final void handleResult(Object value) {
        Function1<Result<Unit>, Unit> completion = this.completion;
        CommunityDetailViewModel viewModel = this.viewModel;
        Throwable exception = Results.exceptionOrNull(value);
        Object error = null;
        if (exception != null){
            error = ResultKt.createFailure(exception);
            completion.invoke(Results.box(error));
        }

        if (!(value instanceof Result.Failure)){
            CommunityDetailResponse response = (CommunityDetailResponse)value;
            // Profile and lap times are both set before the completion runs, so the completion can
            // read them at once.
            viewModel.setProfile(response.getProfile());
            viewModel.setLapTimes(response.getLaptimes());
            completion.invoke(Results.box(Unit.INSTANCE));
        }
    }



}
