/*
 * Appends text and one suffix char to the caller's builder, then returns its whole contents.
 */
package app.model;

public final class TextAppender {
    public static final String appendText(StringBuilder builder, String text, char suffix) {
        builder.append(text);
        builder.append(suffix);
        return builder.toString();
    }
}
