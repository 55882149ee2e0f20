/*
 * Static field holding one staff view model so that another screen can read it.
 */
package app.ui;

import app.viewmodel.StaffViewModel;

public final class StaffViewModelHolder {
  public static StaffViewModel sharedViewModel;
}
