/*
 * Moves from the event catalog categories screen to the event list for the tapped category. It
 * does not use intent extras; instead it stores the category and the activity's repository in the
 * static SharedCategoryHolder fields, then starts the list activity with a scene transition.
 */
package app.ui;

import android.app.ActivityOptions;
import android.content.Intent;

import app.model.EventCatalogCategory;
import app.viewmodel.EventCatalogCategoryCellViewModel;
import app.viewmodel.EventCatalogRepository;
import it.renrodex.myferrari.activity.EventCatalogCategoriesActivity;
import it.renrodex.myferrari.activity.EventCatalogListActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EventCatalogCategoryOpenAction extends Lambda implements Function1<EventCatalogCategoryCellViewModel, Unit> {
    public final EventCatalogCategoriesActivity activity;

    public EventCatalogCategoryOpenAction(EventCatalogCategoriesActivity eventCatalogCategoriesActivity) {
        super(1);
        this.activity = eventCatalogCategoriesActivity;
    }

    @Override
    public Unit invoke(EventCatalogCategoryCellViewModel eventCatalogCategoryCellViewModel) {
        EventCatalogCategoriesActivity eventCatalogCategoriesActivity = this.activity;
        EventCatalogRepository eventCatalogRepository = eventCatalogCategoriesActivity.viewModel;
        // Only the category is taken from the cell; the rest of the cell view model is not passed
        // on.
        EventCatalogCategory eventCatalogCategory = eventCatalogCategoryCellViewModel.getCategory();
        Intent intent = new Intent(eventCatalogCategoriesActivity, EventCatalogListActivity.class);
        // the list screen reads its state from the shared holder
        SharedCategoryHolder.viewModel = eventCatalogRepository;
        SharedCategoryHolder.category = eventCatalogCategory;
        // Both holder fields are written before startActivity, so they are already set when the
        // list screen starts; each tap replaces the earlier values.
        eventCatalogCategoriesActivity.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(eventCatalogCategoriesActivity).toBundle());
        return Unit.INSTANCE;
    }
}
