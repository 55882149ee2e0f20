/*
 * Static slots that carry the chosen event category and its repository over to the event list
 * screen.
 */
package app.ui;

import app.model.EventCatalogCategory;
import app.viewmodel.EventCatalogRepository;

public final class SharedCategoryHolder {

    public static EventCatalogCategory category;

    public static EventCatalogRepository viewModel;
}
