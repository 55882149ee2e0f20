/*
 * Kinds of user interaction, each sent as the event's "type" value.
 */
package app.network2;

public enum InteractionType {
    View("view"),
    Tap("tap"),
    Response("response"),
    Call("call"),
    Mail("mail");

    public final String value;

    InteractionType(String value) {
        this.value = value;
    }
}
