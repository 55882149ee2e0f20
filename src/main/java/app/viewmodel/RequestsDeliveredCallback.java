/*
 * Run by the dispatch group after both loads have left it. It wraps the requests the model then
 * holds as a successful result and passes them to the completion.
 */
package app.viewmodel;

import app.model.ProfileRequest;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RequestsDeliveredCallback extends Lambda implements Function0 {

    public final void deliverRequests() {
        // Read at delivery time, not when the load finished, so a later setRequests before
        // delivery would be what is sent.
        List<ProfileRequest> requests = this.owner.getRequests();
        this.completion.invoke(app.util.Results.box(requests));
    }

    public final Function1<kotlin.Result<? extends List<ProfileRequest>>, Unit> completion;

    public final ProfileRequestsModel owner;

    public RequestsDeliveredCallback(Function1<? super kotlin.Result<? extends List<ProfileRequest>>, Unit> completion, ProfileRequestsModel owner) {
        super(0);
        this.completion = (Function1<kotlin.Result<? extends List<ProfileRequest>>, Unit>) (Function1) completion;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        this.deliverRequests();
        return Unit.INSTANCE;
    }

}
