/*
 * Immutable cover data: optional video, image and title, a header flag and title alignment.
 */
package app.model2

data class CampaignCoverBlock(
    val videoURL: String?,
    val imageURL: String?,
    val title: String?,
    val hideHeader: Boolean,
    val titleAlignment: Alignment
)
