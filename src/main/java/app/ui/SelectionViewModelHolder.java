/*
 * Keeps a single SelectionViewModel in a static field that any code can read or replace.
 */
package app.ui;

import app.viewmodel.SelectionViewModel;

public final class SelectionViewModelHolder {
   public static SelectionViewModel value;
}
