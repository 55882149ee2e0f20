/*
 * Turns the result of a campaigns request into CampaignItem cells kept on a CampaignsModel, then
 * reports the model's list to a completion. invoke unwraps the value with Results.unbox and passes
 * it to invoke_2. A value that is not a kotlin.Result.Failure is read as a CampaignsResponse, each
 * Campaign is wrapped in one CampaignItem, and the new list replaces the model's campaigns.
 */
package app.viewmodel;

import app.model.Campaign;
import app.model.CampaignsResponse;

import java.util.ArrayList;
import java.util.List;

public final class CampaignsCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1<List<CampaignItem>, kotlin.Unit> completion;
    public final CampaignsModel model;

    public CampaignsCallback(kotlin.jvm.functions.Function1<? super List<CampaignItem>, kotlin.Unit> completion, CampaignsModel model) {
        super(1);
        this.completion = (kotlin.jvm.functions.Function1<List<CampaignItem>, kotlin.Unit>) (kotlin.jvm.functions.Function1) completion;
        this.model = model;
    }

    public final void invoke_2(Object o) {
        if (!(o instanceof kotlin.Result.Failure)) {
            Iterable<Campaign> campaigns = ((CampaignsResponse) o).getItems();
            // The capacity is the number of campaigns when getItems returns a Collection and 10
            // otherwise; it only presizes the list.
            ArrayList<CampaignItem> campaignItems = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(campaigns, 10));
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
        invoke_2(app.util.Results.unbox(o));
        return kotlin.Unit.INSTANCE;
    }
}
