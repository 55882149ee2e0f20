/*
 * Holds the list of capsule items carried by one collection response.
 */
package app.model

data class CapsuleCollectionResponse(
    val items: List<CapsuleItem>
)
