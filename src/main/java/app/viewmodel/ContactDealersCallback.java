package app.viewmodel;

import app.model.Dealer;
import app.model.DealerResponse;
import app.model.EventCatalogDetail;

import java.util.Iterator;

/**
 * Second stage of loadDetails: picks a dealer for the enquiry section, builds the page and calls
 * the completion once on either path.
 */
public final class ContactDealersCallback extends lb.j_2 implements kb.l_2 {
    public final EventCatalogRepository this$0;
    public final EventCatalogDetail $responseDetail;
    public final kb.l_2<xa.g_2<RacePageViewModel>, xa.n_2> $completion;

    public ContactDealersCallback(EventCatalogRepository eventCatalogRepository, EventCatalogDetail eventCatalogDetail, kb.l_2<? super xa.g_2<RacePageViewModel>, xa.n_2> function1) {
        super(1);
        this.this$0 = eventCatalogRepository;
        this.$responseDetail = eventCatalogDetail;
        this.$completion = (kb.l_2<xa.g_2<RacePageViewModel>, xa.n_2>) (kb.l_2) function1;
    }

    @Override
    public Object invoke(Object obj) {
        handleResult(((xa.g_2) obj).f);
        return xa.n_2.a;
    }

    public final void handleResult(Object result) {
        RacePageViewModel viewModel;
        Object preferredMatch;
        Object salesRefMatch;
        // A failed dealer request still delivers a page, with a null dealer, so it has no
        // request-info section.
        if (!(result instanceof xa.g_2.a_2)) {
            DealerResponse contactDealers = (DealerResponse) result;
            // Prefer the user's preferred dealer, falling back to the sales reference dealer.
            Iterator iterator = contactDealers.getItems().iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    preferredMatch = null;
                    break;
                }
                Object element = iterator.next();
                Dealer candidate = (Dealer) element;
                // The first item whose flag passes s1.q_2.c against Boolean.TRUE wins, and later
                // matches are ignored.
                if (s1.q_2.c(candidate.getPreferredDealer(), Boolean.TRUE)) {
                    preferredMatch = element;
                    break;
                }
            }
            Dealer preferredDealer = (Dealer) preferredMatch;
            Dealer dealer = preferredDealer;
            // The items are scanned a second time only when no preferred dealer was found.
            if (preferredDealer == null) {
                Iterator salesRefIterator = contactDealers.getItems().iterator();
                while (true) {
                    if (!salesRefIterator.hasNext()) {
                        salesRefMatch = null;
                        break;
                    }
                    salesRefMatch = salesRefIterator.next();
                    if (s1.q_2.c(((Dealer) salesRefMatch).getSalesRefDealer(), Boolean.TRUE)) {
                        break;
                    }
                }
                // Stays null when neither flag matches, which drops the request-info section from
                // the page.
                dealer = (Dealer) salesRefMatch;
            }
            viewModel = this.this$0.makeRaceBlocksViewModel(this.$responseDetail, dealer);
            kb.l_2<xa.g_2<RacePageViewModel>, xa.n_2> completion = this.$completion;
            completion.invoke(new xa.g_2<>(viewModel));
            return;
        }
        viewModel = this.this$0.makeRaceBlocksViewModel(this.$responseDetail, null);
        this.$completion.invoke(new xa.g_2<>(viewModel));
    }
}
