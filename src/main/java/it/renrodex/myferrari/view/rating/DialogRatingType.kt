package it.renrodex.myferrari.view.rating

/** What RatingDialog shows: the stars to rate (VOTE) or the thanks for a good rating (FEEDBACK). */
enum class DialogRatingType {
    VOTE,
    FEEDBACK
}
