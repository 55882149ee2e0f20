// AndExoPlayer (not served): the app's copy.
package com.potyvideo.library.globalEnums;

/**
 * UNDEFINE is -1, and FULLSCREEN and MINIMISE take codes 1 and 2.
 */
public enum EnumScreenMode {
    UNDEFINE("UNDEFINE", -1),
    FULLSCREEN ("fullscreen",1),
    MINIMISE("minimise", 2);
    EnumScreenMode(String name, int code) {}

}
