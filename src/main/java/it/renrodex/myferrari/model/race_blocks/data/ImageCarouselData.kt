package it.renrodex.myferrari.model.race_blocks.data

import android.os.Parcelable
import it.renrodex.myferrari.model.race_blocks.ImageCarouselBlock
import it.renrodex.myferrari.model.race_blocks.ThronPlaylist
import it.renrodex.myferrari.model.requests.ThronTokenRequest
import java.util.UUID
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import unnamed.ThronPlaylistCallback

@Parcelize
data class ImageCarouselData(val block: ImageCarouselBlock, val id: String = UUID.randomUUID().toString()):
    Parcelable {
    /**
     * Not parcelled, so it is null again after restore until reloaded.
     */
    @IgnoredOnParcel
    var playlist: ThronPlaylist? = null

    // Requests a Thron token and hands the result on to the playlist callback;
    // fails right away when the block has no media id.
    fun loadData(completion: (Result<ThronPlaylist>) -> Unit) {
        var contentId = ""
        // The fallback runs only when images or its id is null. An empty id still proceeds.
        block.images?.thronMediaId?.also {
            contentId = it
        } ?: run {
            completion(Result.failure(Exception("Missing contentId")))
            return
        }

        val request = ThronTokenRequest()
        // The callback gets this instance along with completion and the id.
        request.execute(ThronPlaylistCallback(completion, contentId, this))
    }
}
