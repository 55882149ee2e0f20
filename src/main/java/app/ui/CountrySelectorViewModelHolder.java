/*
 * A static slot that shares one CountrySelectorViewModel between screens; it stays null until
 * something assigns it.
 */
package app.ui;

import app.viewmodel.CountrySelectorViewModel;

public final class CountrySelectorViewModelHolder {
    public static CountrySelectorViewModel sharedModel;
}
