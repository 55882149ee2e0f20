/*
 * Holds the user's contact dealers and the full dealer list, loads both, and changes the preferred
 * dealer. loadData sends the two list requests side by side and uses a DispatchGroup, so its
 * completion runs only after both have answered. changePreferred replaces the contact list with
 * the response and passes the updated model to each listener in ListenerRegistry. The preferred
 * dealer is not stored. It is recomputed from the contact list's flags on each call, so
 * getOtherDealers and getCanChangePreferred follow the latest list.
 */
package app.viewmodel;

import it.renrodex.myferrari.model.requests.AllDealersRequest;
import it.renrodex.myferrari.model.requests.ChangePreferredDealerRequest;
import it.renrodex.myferrari.model.requests.ContactDealersRequest;

import app.events.DispatchGroup;
import app.events.ListenerRegistry;
import app.model.Dealer;
import app.model.DealerResponse;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.util.Results;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DealerViewModel implements Serializable {

    private List<Dealer> contactDealers;
    /**
     * The chained assignment starts both lists as the empty list, so the getters return an empty
     * list rather than null before any load succeeds.
     */
    private List<Dealer> allDealers = contactDealers = EmptyList.INSTANCE;

    /**
     * Completion gets false when the dealer has no identifier or the request fails. It gets true
     * when the dealer is already the preferred one, in which case no request is sent, or when the
     * request succeeds.
     */
    public final void changePreferred(Dealer dealer, final Function1<? super Boolean, Unit> completion) {
        Intrinsics.checkNotNullParameter(dealer, "dealer");
        Intrinsics.checkNotNullParameter(completion, "completion");
        Long identifier = dealer.getIdentifier();
        Unit unit = null;
        if (identifier != null) {
            long longValue = identifier.longValue();
            Dealer preferredDealer = getPreferredDealer();
            Long identifier2 = preferredDealer != null ? preferredDealer.getIdentifier() : null;
            // Compares identifiers only, so picking the dealer that getPreferredDealer returns
            // succeeds at once, even when that dealer came from the sales-reference fallback.
            if (identifier2 != null && longValue == identifier2.longValue()) {
                completion.invoke(Boolean.TRUE);
                return;
            }
            new ChangePreferredDealerRequest(longValue).change(new Function1<Object, Unit>() {
                @Override
                public Unit invoke(Object o) {
                    invoke_2(Results.unbox(o));
                    return Unit.INSTANCE;
                }

                public final void invoke_2(Object resultValue) {
                    DealerViewModel dealerViewModel = DealerViewModel.this;
                    if (!(resultValue instanceof Result.Failure)) {
                        DealerResponse dealerResponse = (DealerResponse) resultValue;
                        dealerViewModel.setContactDealers(dealerResponse.getItems());
                        // notify the registered listeners of the updated view model
                        Intrinsics.checkNotNullParameter(dealerViewModel, "value");
                        for (Function1<DealerViewModel, Unit> listener : (ArrayList<Function1<DealerViewModel, Unit>>) (ArrayList) ListenerRegistry.listeners) {
                            listener.invoke(dealerViewModel);
                        }
                        completion.invoke(Boolean.TRUE);
                    }
                    // Reached only on failure, because the branch above handles every non-failure
                    // value.
                    if (Results.exceptionOrNull(resultValue) != null) {
                        completion.invoke(Boolean.FALSE);
                    }
                }
            });
            // Marks that a request was started. unit stays null only when the identifier is
            // missing, and the check below turns that case into false.
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            completion.invoke(Boolean.FALSE);
        }
    }

    public final List<Dealer> getAllDealers() {
        return this.allDealers;
    }

    /**
     * True when there is no preferred dealer, when it has no last-update date, or when that date
     * plus three months lies before today. A dealer updated two months ago gives a date one month
     * ahead, so the change is refused; one updated four months ago is allowed. On the boundary day
     * itself the change is still refused.
     */
    public final boolean getCanChangePreferred() {
        boolean z = false;
        Dealer preferredDealer = getPreferredDealer();
        if (preferredDealer != null) {
            LocalDate lastUpdate = preferredDealer.getLastUpdate();
            if (lastUpdate != null) {
                LocalDate plusMonths = lastUpdate.plusMonths((long) 3);
                LocalDate now = LocalDate.now();
                if (plusMonths.compareTo(now) >= 0) {
                    z = true;
                }
            } else {
                return true;
            }
        }
        return !z;
    }

    public final List<Dealer> getContactDealers() {
        return this.contactDealers;
    }

    /**
     * Keeps the contact dealers whose identifier differs from the preferred dealer's. With no
     * preferred dealer the comparison is against null, so dealers without an identifier are
     * dropped too.
     */
    public final List<Dealer> getOtherDealers() {
        Iterable<Dealer> contactDealers = this.contactDealers;
        List<Dealer> otherDealers = new ArrayList<>();
        Iterator<Dealer> iterator = contactDealers.iterator();
        while (true) {
            if (iterator.hasNext()) {
                Dealer element = iterator.next();
                Long identifier = element.getIdentifier();
                Dealer preferredDealer = getPreferredDealer();
                if (!Intrinsics.areEqual(identifier, preferredDealer != null ? preferredDealer.getIdentifier() : null)) {
                    otherDealers.add(element);
                }
            } else {
                return otherDealers;
            }
        }
    }

    /**
     * Takes the first contact dealer flagged preferred. If none is, it takes the first flagged as
     * sales reference, and otherwise returns null. A null flag counts as not set.
     */
    public final Dealer getPreferredDealer() {
        Dealer dealer = null;
        for (Dealer candidate : this.contactDealers) {
            Boolean preferredDealer = candidate.getPreferredDealer();
            if (Intrinsics.areEqual(preferredDealer, Boolean.TRUE)) {
                dealer = candidate;
                break;
            }
        }
        Dealer result = dealer;
        if (result == null) {
            // fall back to the sales reference dealer
            Dealer salesRef = null;
            for (Dealer candidate : this.contactDealers) {
                Boolean salesRefDealer = candidate.getSalesRefDealer();
                if (Intrinsics.areEqual(salesRefDealer, Boolean.TRUE)) {
                    salesRef = candidate;
                    break;
                }
            }
            result = salesRef;
        }
        return result;
    }

    /**
     * A failed request leaves its list unchanged. Completion still receives the current contact
     * list, which may be the initial empty one.
     */
    public final void loadData(final Function1<? super List<Dealer>, Unit> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        final DispatchGroup group = new DispatchGroup();
        ContactDealersRequest contactDealersRequest = new ContactDealersRequest();
        group.enter();
        contactDealersRequest.load(new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object o) {
                invoke_2(Results.unbox(o));
                return Unit.INSTANCE;
            }

            public final void invoke_2(Object resultValue) {
                DealerViewModel dealerViewModel = DealerViewModel.this;
                if (!(resultValue instanceof Result.Failure)) {
                    DealerResponse dealerResponse = (DealerResponse) resultValue;
                    dealerViewModel.setContactDealers(dealerResponse.getItems());
                }
                // Leaving on both outcomes keeps enter and leave balanced. Skipping it on failure
                // would mean whenComplete never runs.
                group.leave();
            }
        });
        AllDealersRequest allDealersRequest = new AllDealersRequest();
        group.enter();
        allDealersRequest.load(new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object o) {
                invoke_2(Results.unbox(o));
                return Unit.INSTANCE;
            }

            public final void invoke_2(Object resultValue) {
                DealerViewModel dealerViewModel = DealerViewModel.this;
                if (!(resultValue instanceof Result.Failure)) {
                    DealerResponse dealerResponse = (DealerResponse) resultValue;
                    dealerViewModel.setAllDealers(dealerResponse.getItems());
                }
                group.leave();
            }
        });
        group.whenComplete(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                invoke_2();
                return Unit.INSTANCE;
            }

            public final void invoke_2() {
                completion.invoke(DealerViewModel.this.getContactDealers());
            }
        });
    }

    public final void setAllDealers(List<Dealer> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.allDealers = list;
    }

    public final void setContactDealers(List<Dealer> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.contactDealers = list;
    }
}
