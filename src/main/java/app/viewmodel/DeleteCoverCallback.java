package app.viewmodel;

import app.events.ListenerRegistry;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import xa.g_2;

public final class DeleteCoverCallback extends Lambda implements Function1 {
    public final Function1<g_2<Unit>, Unit> completion;

    @Override
    public Object invoke(Object p1) {
        invokeResult(((g_2) p1).f);
        return Unit.INSTANCE;
    }

    private void invokeResult(Object p1) {
        Function1<g_2<Unit>, Unit> function;
        function = completion;
        // A failed result passes its exception on to completion.
        Throwable exceptionOrNull = g_2.a(p1);
        if (exceptionOrNull != null)
            function.invoke(new g_2<>(x4.a_2.d(exceptionOrNull)));

        Object object = p1;
        function = completion;

        // Listeners are notified only on success
        if (!(object instanceof g_2.a_2)) {
            ListenerRegistry.listeners.notifyListeners();

            function.invoke(new g_2<>(Unit.INSTANCE));
        }
    }

    public DeleteCoverCallback(Function1<? super g_2<Unit>, Unit> function) {
        super(1);
        this.completion = (Function1<g_2<Unit>, Unit>) (Function1) function;
    }
}
