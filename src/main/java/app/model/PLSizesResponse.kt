/*
 * Response wrapper carrying a list of LookupEntry items.
 */
package app.model

data class PLSizesResponse(
    val items: List<LookupEntry>
)
