package app.viewmodel;

import it.renrodex.myferrari.model.requests.CampaignsRequest;

import java.util.List;

public final class CampaignsModel {
    private List<CampaignItem> campaigns;

    public CampaignsModel() {
        super();
        this.campaigns = ya.o_2.f;
    }

    public final List<CampaignItem> getCampaigns() {
        return this.campaigns;
    }

    /**
     * Campaigns are replaced only on success. The completion always gets the current list, so a
     * failure yields the previous campaigns.
     */
    public final void loadData(kb.l_2<? super List<CampaignItem>, xa.n_2> completion) {
        s1.q_2.i(completion, "completion");
        kb.l_2 completion2 = new CampaignsCallback(completion, this);
        new CampaignsRequest().load(completion2);
    }

    public final void setCampaigns(List<CampaignItem> campaigns) {
        s1.q_2.i(campaigns, "<set-?>");
        this.campaigns = campaigns;
    }
}
