package app.modes;

/**
 * UNDEFINE is -1, and FULLSCREEN and MINIMISE take codes 1 and 2.
 */
public enum WindowMode {
    UNDEFINE("UNDEFINE", -1),
    FULLSCREEN ("fullscreen",1),
    MINIMISE("minimise", 2);
    WindowMode(String name, int code) {}

}
