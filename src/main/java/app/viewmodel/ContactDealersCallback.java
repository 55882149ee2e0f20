/*
 * Finishes a detail load once the dealer list request returns. It picks the dealer for the enquiry
 * section and passes it, with the event detail, to EventCatalogRepository.makeRaceBlocksViewModel,
 * then delivers the page model as a success. A failed dealer request does not fail the page: the
 * model is still built with a null dealer, so the page shows without the request-info section.
 */
package app.viewmodel;

import app.model.Dealer;
import app.model.DealerResponse;
import app.model.EventCatalogDetail;

import java.util.Iterator;

public final class ContactDealersCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final EventCatalogRepository this$0;
    public final EventCatalogDetail $responseDetail;
    public final kotlin.jvm.functions.Function1<kotlin.Result<RacePageViewModel>, kotlin.Unit> $completion;

    public ContactDealersCallback(EventCatalogRepository eventCatalogRepository, EventCatalogDetail eventCatalogDetail, kotlin.jvm.functions.Function1<? super kotlin.Result<RacePageViewModel>, kotlin.Unit> function1) {
        super(1);
        this.this$0 = eventCatalogRepository;
        this.$responseDetail = eventCatalogDetail;
        this.$completion = (kotlin.jvm.functions.Function1<kotlin.Result<RacePageViewModel>, kotlin.Unit>) (kotlin.jvm.functions.Function1) function1;
    }

    @Override
    public Object invoke(Object obj) {
        handleResult(app.util.Results.unbox(obj));
        return kotlin.Unit.INSTANCE;
    }

    public final void handleResult(Object result) {
        RacePageViewModel viewModel;
        Object preferredMatch;
        Object salesRefMatch;
        // Any result that is not a failure is treated as a DealerResponse.
        if (!(result instanceof kotlin.Result.Failure)) {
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
                // The first item whose flag passes Intrinsics.areEqual against Boolean.TRUE wins, and later
                // matches are ignored.
                if (kotlin.jvm.internal.Intrinsics.areEqual(candidate.getPreferredDealer(), Boolean.TRUE)) {
                    preferredMatch = element;
                    break;
                }
            }
            Dealer preferredDealer = (Dealer) preferredMatch;
            // dealer starts as the preferred match and is replaced only when no preferred dealer
            // was found.
            Dealer dealer = preferredDealer;
            if (preferredDealer == null) {
                // This second pass goes over the same items and takes the first one whose
                // sales-reference flag passes areEqual against Boolean.TRUE, so a null or false
                // flag never matches.
                Iterator salesRefIterator = contactDealers.getItems().iterator();
                while (true) {
                    if (!salesRefIterator.hasNext()) {
                        // When neither kind of dealer is present, dealer ends up null and the
                        // enquiry section is left out.
                        salesRefMatch = null;
                        break;
                    }
                    salesRefMatch = salesRefIterator.next();
                    if (kotlin.jvm.internal.Intrinsics.areEqual(((Dealer) salesRefMatch).getSalesRefDealer(), Boolean.TRUE)) {
                        break;
                    }
                }
                dealer = (Dealer) salesRefMatch;
            }
            viewModel = this.this$0.makeRaceBlocksViewModel(this.$responseDetail, dealer);
            kotlin.jvm.functions.Function1<kotlin.Result<RacePageViewModel>, kotlin.Unit> completion = this.$completion;
            completion.invoke(app.util.Results.box(viewModel));
            return;
        }
        // This line is reached only for a failed dealer request, and the page is still reported as
        // a success.
        viewModel = this.this$0.makeRaceBlocksViewModel(this.$responseDetail, null);
        this.$completion.invoke(app.util.Results.box(viewModel));
    }
}
