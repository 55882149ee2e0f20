/*
 * Loads newsletters and legal documents through two requests and reports to the caller once.
 * loadData creates one error slot and one DispatchGroup shared by both callbacks, enters the group
 * for each request before starting it, and registers a LoadCompletion with whenDone, which turns
 * the slot into a success or a failure. The callbacks store their items here, so each list stays
 * null until its own request succeeds. A list may also be set even when the overall result is a
 * failure.
 */
package app.viewmodel;

import it.renrodex.myferrari.model.requests.PLNewslettersRequest;
import it.renrodex.myferrari.model.requests.lanriNix.LegalsRequest;

import app.dispatch.DispatchGroup;
import app.model.LegalDocument;
import app.model.PLNewsletter;

import java.util.List;

public final class NewslettersLegalsLoader {
    private List<PLNewsletter> newsletters;
    private List<LegalDocument> legals;

    public final List<LegalDocument> getLegals() {
        return this.legals;
    }

    public final List<PLNewsletter> getNewsletters() {
        return this.newsletters;
    }

    public final void loadData(kotlin.jvm.functions.Function1<? super kotlin.Result<kotlin.Unit>, kotlin.Unit> completion) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, "completion");
        kotlin.jvm.internal.Ref.ObjectRef<Throwable> dispatchError = new kotlin.jvm.internal.Ref.ObjectRef<>();
        var dispatchGroup = new DispatchGroup();
        dispatchGroup.enter();
        PLNewslettersRequest request = new PLNewslettersRequest();
        kotlin.jvm.functions.Function1 completion2 = new NewslettersCallback(dispatchGroup, dispatchError, this);
        request.load(completion2);
        dispatchGroup.enter();
        LegalsRequest request2 = new LegalsRequest();
        kotlin.jvm.functions.Function1 completion3 = new LegalsCallback(dispatchGroup, dispatchError, this);
        request2.get(completion3);
        // completes once both requests have finished
        dispatchGroup.whenDone(new LoadCompletion(dispatchError, completion));
    }

    public final void setLegals(List<LegalDocument> legals) {
        this.legals = legals;
    }

    public final void setNewsletters(List<PLNewsletter> newsletters) {
        this.newsletters = newsletters;
    }
}
