/*
 * Names eight empty-state kinds, from network errors to past and future calendar.
 */
package app.profile.ui;

public enum EmptyStateType {
    NetworkError,
    GenericContentError,
    NoDocuments,
    Notifications,
    Requests,
    EventCatalog,
    CalendarPast,
    CalendarFuture
}
