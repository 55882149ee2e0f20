// Stand-in for AndExoPlayer's resize setting (com.potyvideo.library.globalEnums.EnumResizeMode),
// which the registry does not serve.
package com.potyvideo.library.globalEnums;

public enum EnumResizeMode {
    FIT,
    FILL,
    ZOOM
}
