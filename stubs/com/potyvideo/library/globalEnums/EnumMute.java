// Stand-in for AndExoPlayer's mute setting (com.potyvideo.library.globalEnums.EnumMute), which the
// registry does not serve.
package com.potyvideo.library.globalEnums;

public enum EnumMute {
    MUTE,
    UNMUTE
}
