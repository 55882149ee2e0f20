/*
 * Tags the kind of file handed to the picker's onConfirm callback; DocumentPickedAction passes
 * Document.
 */
package app.fragments;

public enum FilePickerType {
    Photo,
    Document
}
