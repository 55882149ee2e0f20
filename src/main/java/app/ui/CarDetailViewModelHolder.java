/*
 * Keeps a single CarViewModel in a static field that any code can read or replace.
 */
package app.ui;

import app.viewmodel.CarViewModel;

public final class CarDetailViewModelHolder {
   public static CarViewModel value;
}
