/*
 * Wraps a response list of PLItemMeaning items.
 */
package app.model

data class PLInterestsResponse(val items: List<PLItemMeaning>)
