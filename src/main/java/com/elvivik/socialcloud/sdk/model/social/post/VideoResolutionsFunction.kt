/*
 * RxJava Function object that maps an AmityVideo to its resolution list through getResolutions.
 */
package com.elvivik.socialcloud.sdk.model.social.post

import com.elvivik.socialcloud.sdk.model.core.file.AmityVideo
import com.elvivik.socialcloud.sdk.model.core.file.AmityVideoResolution

import io.reactivex.rxjava3.functions.Function

/**
 * RX function for mapping video file to resolutions.
 */
internal object VideoResolutionsFunction : Function<AmityVideo, List<AmityVideoResolution>> {

    /**
     * Stateless singleton, so one instance can serve any number of streams.
     */
    override fun apply(it: AmityVideo) = it.getResolutions()

}
