/*
 * Keeps a single CarDetailsViewModel in a static field that any code can read or replace.
 */
package app.ui;

import app.viewmodel.CarDetailsViewModel;

public final class DetailViewModelHolder {
   public static CarDetailsViewModel value;
}
