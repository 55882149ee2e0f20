/*
 * Two media kinds for calendar lists; DocumentAdapter picks its row icon from their ordinal.
 */
package it.renrodex.myferrari.adapter;

public enum CalendarMediaType {
    Video,
    Document
}
