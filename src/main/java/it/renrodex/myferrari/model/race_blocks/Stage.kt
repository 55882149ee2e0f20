package it.renrodex.myferrari.model.race_blocks

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parceling from these constructor properties, so Circuit must itself be
 * parcelable. Dates stay unparsed strings, and nothing stops done and current both being true.
 */
@Parcelize
data class Stage(
    /**
     * Slug Stage
     */
    val slug: String,

    /**
     * Id Stage
     */
    val id: String,

    /**
     * Market Stage
     */
    val market: String,

    /**
     * Circuit Stage
     */
    val circuit: Circuit,

    /**
     * Cover Image Stage
     */
    val coverImage: String,

    /**
     * Banner Stage
     */
    val banner: String?,

    /**
     * Video Url Stage
     */
    val videoUrl: String?,

    /**
     * Ranking Url Stage
     */
    val rankingUrl:  String?,

    /**
     * Program Url Stage
     */
    val programUrl: String?,

    /**
     * Date Start Stage
     */
    val dateStart: String?,

    /**
     * Date End Stage
     */
    val dateEnd: String?,

    /**
     * Done Stage
     */
    val done: Boolean,
    /**
    * Current Stage
    */
    val current: Boolean
    ): Parcelable
