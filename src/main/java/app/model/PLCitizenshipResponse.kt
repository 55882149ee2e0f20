/*
 * Wraps a list of PLItemDisplay entries as one response object.
 */
package app.model

data class PLCitizenshipResponse(
    val items:List<PLItemDisplay>
)
