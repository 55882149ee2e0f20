/*
 * Two-valued answer that ChoiceClickListener stores on its ConsentView owner.
 */
package app.profile.ui;

public enum Answer {
    Yes,
    No
}
