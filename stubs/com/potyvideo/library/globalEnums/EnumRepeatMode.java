// AndExoPlayer (not served): the app's copy.
package com.potyvideo.library.globalEnums;

/**
 * UNDEFINE is -1, and the other modes take codes 1 through 5 in order.
 */
public enum EnumRepeatMode {

    UNDEFINE("UNDEFINE", -1),
    INFINITE("Infinite", 1),
    Finite("Finite", 2),
    REPEAT_OFF("REPEAT_OFF", 3),
    REPEAT_ONE("REPEAT_ONE", 4),
    REPEAT_ALWAYS("REPEAT_ALWAYS", 5);

    EnumRepeatMode(String name, int code) {}
}
