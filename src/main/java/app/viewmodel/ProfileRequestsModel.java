/*
 * Holds the state of a paged, category-filtered list of profile requests and loads it. loadData
 * starts two loads, the requests for the current page and category and the category list, each
 * matched by one enter on a shared dispatch group. Their callbacks store results on this model and
 * leave the group. Once the group is done, the stored requests are delivered to the completion. A
 * null current category means no filter.
 */
package app.viewmodel;

import it.renrodex.myferrari.model.requests.ProfileRequestsCategoryRequest;
import it.renrodex.myferrari.model.requests.ProfileRequestsRequest;

import app.model.ProfileRequest;
import app.model.ProfileRequestCategory;

import java.util.List;

import util.DispatchGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileRequestsModel {

    private List<ProfileRequest> requests;

    public final List<ProfileRequestCategory> getCategories() {
        return this.categories;
    }

    public final ProfileRequestCategory getCurrentCategory() {
        return this.currentCategory;
    }

    public final int getPage() {
        return this.page;
    }

    public final List<ProfileRequest> getRequests() {
        return this.requests;
    }

    /**
     * True when the code equals the current category's code, or when there is no current category
     * and the code is null, so a null code stands for the unfiltered choice. Example: with no
     * current category, code "A" gives false.
     */
    public final boolean isCategorySelected(String code) {
        boolean selected;
        if (Intrinsics.areEqual(this.currentCategory != null ? this.currentCategory.getCode() : null, code)) {
            selected = true;
        } else {
            noFilter: {
                if (this.currentCategory == null) {
                    if (code == null) {
                        selected = true;
                        break noFilter;
                    }
                }

                selected = false;
            }
        }

        return selected;
    }

    public final boolean isFiltersActive() {
        return this.currentCategory != null;
    }

    public final void loadData(Function1<? super kotlin.Result<? extends List<ProfileRequest>>, Unit> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        DispatchGroup dispatchGroup = new DispatchGroup();
        // Entered before the request starts, so a callback's leave cannot come before its enter.
        dispatchGroup.enter();
        ProfileRequestCategory category = this.currentCategory;
        // Page and category are read now, so changes after this call affect only later loads.
        new ProfileRequestsRequest(this.page, category == null ? null : category.getCode())
                .load(new RequestsCallback(dispatchGroup, completion, this));
        dispatchGroup.enter();
        new ProfileRequestsCategoryRequest().load(new CategoriesCallback(dispatchGroup, completion, this));
        // Deliver the requests once both loads have finished.
        dispatchGroup.runWhenDone(new RequestsDeliveredCallback(completion, this));
    }

    public final void setCategories(List<ProfileRequestCategory> categories) {
        this.categories = categories;
    }

    public final void setCurrentCategory(ProfileRequestCategory currentCategory) {
        this.currentCategory = currentCategory;
    }

    public final void setPage(int page) {
        this.page = page;
    }

    public final void setRequests(List<ProfileRequest> requests) {
        this.requests = requests;
    }


    private List<ProfileRequestCategory> categories;

    private ProfileRequestCategory currentCategory;

    private int page;


}
