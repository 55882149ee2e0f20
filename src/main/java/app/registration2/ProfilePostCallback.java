package app.registration2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.model.EmptyResponse;

import app.resources.StringResources;

import xa.g_2;

/**
 * Passes on only success or failure of the profile post; no response data reaches the completion.
 */
public final class ProfilePostCallback extends Lambda implements Function1 {
    public final Function1<g_2<Unit>, Unit> $completion;

    @Override
    public Object invoke(Object result) {
        this.handle(((g_2) result).f);
        return Unit.INSTANCE;
    }

    public final void handle(Object response) {
        Function1<g_2<Unit>, Unit> completion = this.$completion;
        Throwable exception = g_2.a(response);
        // A failure goes straight to the completion as a failure value.
        if (exception != null) {
            Object failure = StringResources.createFailure(exception);
            completion.invoke(new g_2<>(failure));
        }
        // Any response that is not a g_2.a_2 counts as success.
        if(!(response instanceof g_2.a_2)) {
            EmptyResponse emptyResponse = (EmptyResponse) response;
            this.$completion.invoke(new g_2<>(Unit.INSTANCE));
        }
    }

    public ProfilePostCallback(Function1<? super g_2<Unit>, Unit> $completion) {
        super(1);
        this.$completion = (Function1<g_2<Unit>, Unit>) (Function1) $completion;
    }
}
