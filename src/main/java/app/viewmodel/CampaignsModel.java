/*
 * Holds the campaign cells, starting as an empty list so getCampaigns never returns null before a
 * load. loadData sends a new CampaignsRequest on each call with a CampaignsCallback, which stores
 * the loaded cells here and then hands getCampaigns to the caller's completion.
 */
package app.viewmodel;

import it.renrodex.myferrari.model.requests.CampaignsRequest;

import java.util.List;

public final class CampaignsModel {
    private List<CampaignItem> campaigns;

    public CampaignsModel() {
        super();
        this.campaigns = kotlin.collections.CollectionsKt.emptyList();
    }

    public final List<CampaignItem> getCampaigns() {
        return this.campaigns;
    }

    public final void loadData(kotlin.jvm.functions.Function1<? super List<CampaignItem>, kotlin.Unit> completion) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, "completion");
        kotlin.jvm.functions.Function1 completion2 = new CampaignsCallback(completion, this);
        new CampaignsRequest().load(completion2);
    }

    public final void setCampaigns(List<CampaignItem> campaigns) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(campaigns, "<set-?>");
        this.campaigns = campaigns;
    }
}
