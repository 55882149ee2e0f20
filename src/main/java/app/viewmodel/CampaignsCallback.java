package app.viewmodel;

import app.model.Campaign;
import app.model.CampaignsResponse;

import java.util.ArrayList;
import java.util.List;

public final class CampaignsCallback extends lb.j_2 implements kb.l_2 {
    public final kb.l_2<List<CampaignItem>, xa.n_2> completion;
    public final CampaignsModel model;

    public CampaignsCallback(kb.l_2<? super List<CampaignItem>, xa.n_2> completion, CampaignsModel model) {
        super(1);
        this.completion = (kb.l_2<List<CampaignItem>, xa.n_2>) (kb.l_2) completion;
        this.model = model;
    }

    /**
     * On success each campaign becomes one CampaignItem, in response order. A failure is never
     * passed on; the model's campaigns simply stay as they were.
     */
    public final void invoke_2(Object o) {
        if (!(o instanceof xa.g_2.a_2)) {
            Iterable<Campaign> campaigns = ((CampaignsResponse) o).getItems();
            ArrayList<CampaignItem> campaignItems = new ArrayList<>(ya.i_2.i0(campaigns, 10));
            for (Campaign campaign : campaigns) {
                CampaignItem campaignItem = new CampaignItem(campaign);
                campaignItems.add(campaignItem);
            }
            this.model.setCampaigns(campaignItems);
        }
        // the completion always receives the current campaigns, also after a failed request
        List<CampaignItem> items = this.model.getCampaigns();
        this.completion.invoke(items);
    }

    @Override
    public Object invoke(Object o) {
        invoke_2(((xa.g_2) o).f);
        return xa.n_2.a;
    }
}
