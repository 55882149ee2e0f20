/*
 * Data class holding one communityFlag boolean, with generated equality and copy.
 */
package it.renrodex.myferrari.model.community

data class CommunityFlagPatchBody(
    val communityFlag: Boolean
)
