package app.modes;

/**
 * UNDEFINE is -1, and the other modes take codes 1 through 5 in order.
 */
public enum RepeatMode {

    UNDEFINE("UNDEFINE", -1),
    INFINITE("Infinite", 1),
    Finite("Finite", 2),
    REPEAT_OFF("REPEAT_OFF", 3),
    REPEAT_ONE("REPEAT_ONE", 4),
    REPEAT_ALWAYS("REPEAT_ALWAYS", 5);

    RepeatMode(String name, int code) {}
}
