// AndExoPlayer (not served): the app's copy.
package com.potyvideo.library.globalEnums;

/**
 * Codes are not consecutive (1, 2, 5, 10, 11), and UNDEFINE is -1.
 */
public enum EnumPlaybackSpeed {
    UNDEFINE("UNDEFINE",-1),
    PLUS_ONE ("plus_one",1),
    PLUS_FIVE("plus_five", 2),
    NORMAL("normal",5),
    MINES_ONE("mines_one",10),
    MINES_FIVE("mines_five",11);
    EnumPlaybackSpeed(String name, int code) {}
}
