/*
 * Data class holding one bio string, with generated equality and copy.
 */
package it.renrodex.myferrari.model.community

data class CommunityFlagBioBody(
    val bio: String
)
