package app.registration2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.model.LegalsResponse;

import app.resources.StringResources;

import xa.g_2;

/**
 * Last step of FastProfileRequest.get: stores the legal documents and then reports success.
 */
public final class LegalsCallback extends Lambda implements Function1 {
    public final Function1<g_2<Unit>, Unit> $completion;
    public final FastProfileRequest this$0;

    @Override
    public Object invoke(Object result) {
        this.handle(((g_2) result).f);
        return Unit.INSTANCE;
    }

    public final void handle(Object response) {
        Function1<g_2<Unit>, Unit> completion = this.$completion;
        Throwable exception = g_2.a(response);
        // A failure goes straight to the completion as a failure value.
        if(exception != null) {
            Object failure = StringResources.createFailure(exception);
            completion.invoke(new g_2<>(failure));
        }

        if(!(response instanceof g_2.a_2)) {
            LegalsResponse legalsResponse = (LegalsResponse) response;
            this.this$0.setLegals(legalsResponse.getItems());
            // Success carries only Unit; the caller reads the lists from the request.
            Unit unit = Unit.INSTANCE;
            this.$completion.invoke(new g_2<>(unit));
        }
    }

    public LegalsCallback(Function1<? super g_2<Unit>, Unit> $completion, FastProfileRequest request) {
        super(1);
        this.$completion = (Function1<g_2<Unit>, Unit>) (Function1) $completion;
        this.this$0 = request;
    }
}
