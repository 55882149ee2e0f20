/*
 * Names four item kinds: Car, ShowAllCars, Configuration and Genuine.
 */
package app.profile.ui;

public enum CarListItemType {
    Car,
    ShowAllCars,
    Configuration,
    Genuine
}
