/*
 * Loads the event catalog and turns its responses into view models for the category list, the
 * per-category item lists and the event detail page. load fetches all categories and, through
 * CategoriesLoadCallback, keeps both the full list and the top-level cells in fields. loadItems
 * needs that stored list to find a parent's children, then sends one request per child and joins
 * them with a DispatchGroup. loadDetails chains a detail request and a dealer request before
 * makeRaceBlocksViewModel builds the page blocks.
 */
package app.viewmodel;

import ferrari.ccp.mobile.R;

import it.renrodex.myferrari.model.requests.EventCatalogCategoriesRequest;
import it.renrodex.myferrari.model.requests.EventCatalogDetailRequest;
import it.renrodex.myferrari.model.requests.EventCatalogListRequest;

import app.model.EventCatalogCategory;
import app.model.EventCatalogDetail;
import app.model.EventCatalogItem;
import app.model.Dealer;
import app.model.FormItem;
import app.model.RaceModule;
import app.model.RaceModuleContent;
import app.model2.Alignment;
import app.model2.ButtonBlock;
import app.model2.CampaignCoverBlock;
import app.model2.EditorialTextBlock;
import app.model2.SpacerBlock;

import app.concurrency.DispatchGroup;

import java.util.ArrayList;
import java.util.List;

public final class EventCatalogRepository {
    /**
     * This holds every category from the last successful load, children included, and loadItems
     * filters it by parent id.
     */
    private List<EventCatalogCategory> allCategories;
    /**
     * This holds only the top-level categories from the same load, as cells.
     */
    private List<EventCatalogCategoryCellViewModel> categoriesListCellViewModels;
    /**
     * One request object is created per repository and reused by every call to load.
     */
    private EventCatalogCategoriesRequest request;

    public EventCatalogRepository() {
        // Both lists start out as the same CollectionsKt.emptyList() value. The setters replace them on each
        // successful load rather than changing them in place.
        List empty = kotlin.collections.CollectionsKt.emptyList();
        this.allCategories = empty;
        this.categoriesListCellViewModels = empty;
        this.request = new EventCatalogCategoriesRequest();
    }

    public final void load(kotlin.jvm.functions.Function1<? super kotlin.Result<? extends List<EventCatalogCategoryCellViewModel>>, kotlin.Unit> completion) {
        // The callback holds this repository so it can store the results before calling
        // completion.
        kotlin.jvm.functions.Function1 completionHandler = new CategoriesLoadCallback(completion, this);
        this.request.load(completionHandler);
    }

    public final void loadDetails(EventCatalogItem item, kotlin.jvm.functions.Function1<? super kotlin.Result<RacePageViewModel>, kotlin.Unit> completion) {
        kotlin.jvm.functions.Function1 completionHandler = new DetailLoadCallback(completion, this);
        // A new detail request is built for each item, unlike the shared categories request.
        new EventCatalogDetailRequest(item).load(completionHandler);
    }

    // Loads the items of every child category and delivers them sorted once all requests have finished.
    public final void loadItems(EventCatalogCategory parent, kotlin.jvm.functions.Function1<? super kotlin.Result<? extends List<EventCatalogItemListCellViewModel>>, kotlin.Unit> completion) {
        List children = new ArrayList();
        for (Object element : (Iterable) this.allCategories) {
            // Children are matched with areEqual, so a null parentId matches only a parent whose
            // id is also null.
            if (kotlin.jvm.internal.Intrinsics.areEqual(((EventCatalogCategory) element).getParentId(), parent.getId())) {
                children.add(element);
            }
        }
        // Every child callback appends to this list in the order its response arrives, and the
        // final order comes from SortGroupCallback.
        List<EventCatalogItemListCellViewModel> allItems = new ArrayList<>();
        DispatchGroup group = new DispatchGroup();
        int i = 0;
        for (Object child : children) {
            int nextIndex = i + 1;
            if (i < 0) {
                p9.e_2.V();
                throw null;
            }
            EventCatalogCategory category = (EventCatalogCategory) child;
            // enter is called before the request starts, so the group counts this request before
            // its callback can call leave.
            group.enter();
            new EventCatalogListRequest(category).load(new CategoryItemsLoadCallback(group, allItems, category));
            i = nextIndex;
        }
        // This is registered after every child has entered, and the completion receives allItems
        // sorted by each cell's sorting value.
        group.onComplete(new SortGroupCallback(completion, allItems));
    }

    public final List<EventCatalogCategory> getAllCategories() {
        return this.allCategories;
    }

    public final void setAllCategories(List<EventCatalogCategory> list) {
        this.allCategories = list;
    }

    public final List<EventCatalogCategoryCellViewModel> getCategoriesListCellViewModels() {
        return this.categoriesListCellViewModels;
    }

    public final void setCategoriesListCellViewModels(List<EventCatalogCategoryCellViewModel> list) {
        this.categoriesListCellViewModels = list;
    }

    /**
     * Builds the detail page from the event's own blocks, or none, with a cover block inserted in
     * front. A known enquiry type plus a dealer adds a spacer, an info text naming the dealer, and
     * a request button.
     */
    final RacePageViewModel makeRaceBlocksViewModel(EventCatalogDetail catalogDetail, Dealer dealer) {
        EventCatalogDetail.Content content = catalogDetail.getContent();
        List list = content == null ? null : content.getBlocks();
        if (list == null) {
            list = kotlin.collections.CollectionsKt.emptyList();
        }
        RaceModuleContent moduleContent = new RaceModuleContent(list);
        CampaignCoverBlock campaignCoverBlock = new CampaignCoverBlock(null, catalogDetail.getImageUrl(), catalogDetail.getTitle(), true, Alignment.Left);
        // The cover is inserted at index 0 so it comes before every block from the event content.
        moduleContent.getBlocks().add(0, new FormItem.ButtonItem(campaignCoverBlock));
        EventCatalogDetail.Content content2 = catalogDetail.getContent();
        EventCatalogDetail.EnquiryType enquiryType = content2 == null ? null : content2.getEnquiryType();
        // A missing or Unknown enquiry type skips the whole request-info section, whatever the
        // dealer.
        if (enquiryType != null && enquiryType != EventCatalogDetail.EnquiryType.Unknown) {
            // The request-info section needs a dealer to address the enquiry to.
            if (dealer != null) {
                String organizationName = dealer.getOrganizationName();
                // The %@ placeholder in the info string is replaced by the dealer's organization
                // name, or by an empty string when that name is null.
                EditorialTextBlock title = new EditorialTextBlock("TextBlock", null, it.renrodex.myferrari.util.ResourceUtilityKtKt.getStringValue(R.string.forMe_eventCatalog_detail_requestInfoTitle), null, null, kotlin.text.StringsKt.replace(it.renrodex.myferrari.util.ResourceUtilityKtKt.getStringValue(R.string.forMe_eventCatalog_detail_requestInfo), "%@", organizationName == null ? "" : organizationName, false), null, null, null, null);
                moduleContent.getBlocks().add(new FormItem.ServiceItem(new SpacerBlock("Space", "16", null)));
                moduleContent.getBlocks().add(new FormItem.FormItemBlock(title));
                String detailTitle = catalogDetail.getTitle();
                String slug = catalogDetail.getSlug();
                String imageUrl = catalogDetail.getImageUrl();
                // Payload: title&slug&imageUrl, with "-" for missing values.
                String payload = (detailTitle == null ? "-" : detailTitle) + "&" + (slug == null ? "-" : slug) + "&" + (imageUrl == null ? "-" : imageUrl);
                // The button's route comes from the enquiry type, and the payload identifies the
                // event for that route.
                ButtonBlock formItem = new ButtonBlock("Button", it.renrodex.myferrari.util.ResourceUtilityKtKt.getStringValue(R.string.forMe_eventCatalog_detail_requestInfoButton), "", "phone", enquiryType.getRoute(), false, false, null, payload, null);
                moduleContent.getBlocks().add(new FormItem.ActionItem(formItem));
            }
            // A null event title becomes an empty page title.
            String pageTitle = catalogDetail.getTitle();
            RaceModule raceModule = new RaceModule(pageTitle != null ? pageTitle : "", moduleContent);
            return new RacePageViewModel("", "", "", null, raceModule, null, null, null, 224, null);
        }
        String pageTitle = catalogDetail.getTitle();
        RaceModule raceModule = new RaceModule(pageTitle != null ? pageTitle : "", moduleContent);
        return new RacePageViewModel("", "", "", null, raceModule, null, null, null, 224, null);
    }
}
