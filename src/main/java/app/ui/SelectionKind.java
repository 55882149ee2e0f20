/*
 * The three kinds of selection a picker can serve: country, citizenship or road assistance.
 */
package app.ui;

public enum SelectionKind {
    Country,
    Citizenship,
    RoadAssistance
}
