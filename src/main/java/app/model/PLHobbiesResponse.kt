/*
 * Wraps a response list of PLItemDisplay items.
 */
package app.model

data class PLHobbiesResponse(val items: List<PLItemDisplay>)
