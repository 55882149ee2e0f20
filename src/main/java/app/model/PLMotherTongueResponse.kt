/*
 * Response model carrying a list of PLItemMeaning entries.
 */
package app.model

data class PLMotherTongueResponse(val items: List<PLItemMeaning>)
