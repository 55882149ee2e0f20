package app.viewmodel;

import app.model.EventCatalogDetail;

import it.renrodex.myferrari.model.requests.ContactDealersRequest;

/**
 * First stage of loadDetails. On success it chains a dealer request, and the completion is then
 * called from ContactDealersCallback rather than here.
 */
public final class DetailLoadCallback extends lb.j_2 implements kb.l_2 {
    public final kb.l_2<xa.g_2<RacePageViewModel>, xa.n_2> $completion;
    public final EventCatalogRepository this$0;

    public DetailLoadCallback(kb.l_2<? super xa.g_2<RacePageViewModel>, xa.n_2> function1, EventCatalogRepository eventCatalogRepository) {
        super(1);
        this.$completion = (kb.l_2<xa.g_2<RacePageViewModel>, xa.n_2>) (kb.l_2) function1;
        this.this$0 = eventCatalogRepository;
    }

    @Override
    public Object invoke(Object obj) {
        handleResult(((xa.g_2) obj).f);
        return xa.n_2.a;
    }

    public final void handleResult(Object result) {
        kb.l_2 failureCompletion = this.$completion;
        Throwable exceptionOrNull = xa.g_2.a(result);
        // The failure is reported here. When result is an xa.g_2.a_2, no dealer request is made.
        if (exceptionOrNull != null) {
            failureCompletion.invoke(new xa.g_2<>(x4.a_2.d(exceptionOrNull)));
        }
        EventCatalogRepository eventCatalogRepository = this.this$0;
        kb.l_2<xa.g_2<RacePageViewModel>, xa.n_2> completion = this.$completion;
        if (!(result instanceof xa.g_2.a_2)) {
            EventCatalogDetail event = (EventCatalogDetail) result;
            new ContactDealersRequest().load(new ContactDealersCallback(eventCatalogRepository, event, completion));
        }
    }
}
