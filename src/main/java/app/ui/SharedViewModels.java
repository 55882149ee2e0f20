/*
 * Public static slots holding a document list and a car view model.
 */
package app.ui;

import app.viewmodel.CarViewModel;
import app.viewmodel.DocumentListViewModel;

public final class SharedViewModels {
    public static DocumentListViewModel viewModel;
    public static CarViewModel repository;
}
