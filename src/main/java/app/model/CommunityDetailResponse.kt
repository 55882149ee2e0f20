/*
 * Groups one community profile with its lap times in one response.
 */
package app.model

data class CommunityDetailResponse(
    val profile: CommunityDetailProfile,
    val laptimes: List<LapTime>,
)
