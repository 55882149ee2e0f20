/*
 * Keeps one calendar detail view model in a public static field.
 */
package app.ui;

import app.viewmodel.CalendarDetailViewModel;

public final class CalendarDetailViewModelHolder {
    public static CalendarDetailViewModel sharedSettings;
}
