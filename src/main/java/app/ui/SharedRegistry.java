/*
 * Static fields that carry a calendar view model and a string key between screens without going
 * through an Intent.
 */
package app.ui;

import app.viewmodel.CalendarViewModel;

public final class SharedRegistry {
  public static CalendarViewModel sharedRepository;
  public static String sharedKey;
}
