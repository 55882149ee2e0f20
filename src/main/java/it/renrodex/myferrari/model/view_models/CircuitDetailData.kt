/*
 * Parcelable screen data for one race stage, carrying program, market and group identifiers with
 * it. Cover, circuit image, video and ranking URLs are copied from the stage when the object is
 * built, while the date range is formatted again on each read.
 */
package it.renrodex.myferrari.model.view_models

import android.os.Parcelable
import it.renrodex.myferrari.extension.DateFormat
import it.renrodex.myferrari.extension.toDateTime
import it.renrodex.myferrari.extension.toString
import it.renrodex.myferrari.model.race_blocks.Stage
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
class CircuitDetailData(val program: String, val market: String, val group: String, val stage: Stage) :
    Parcelable {
    @IgnoredOnParcel
    val coverURL: String = stage.coverImage

    @IgnoredOnParcel
    val circuitImageURL: String? = stage.circuit.image

    /**
     * Gives a range such as "03.05 - 05.05"; if either date is null or toDateTime yields null, the
     * result is null.
     */
    @IgnoredOnParcel
    val date: String?
        get() = stage.dateStart
            ?.toDateTime(dateFormat = DateFormat.ServerTimeZone)
            ?.let { dateStart ->
                stage.dateEnd
                    ?.toDateTime(dateFormat = DateFormat.ServerTimeZone)
                    ?.let {
                        "${dateStart.toString("dd.MM")} - ${it.toString("dd.MM")}"
                    }
            }

    @IgnoredOnParcel
    val videoURL: String? = stage.videoUrl

    @IgnoredOnParcel
    val rankingURL: String? = stage.rankingUrl
}
