// AndExoPlayer (not served): the app's copy.
package com.potyvideo.library.globalEnums;

/**
 * Numeric codes: UNDEFINE is -1, and the real states start at 1.
 */
public enum EnumMute {
    UNDEFINE ("UNDEFINE",-1),
    MUTE("mute",1),
    UNMUTE("unmute",2);
     public final int code;
    EnumMute(String name, int code){
        this.code=code;
    }
}
