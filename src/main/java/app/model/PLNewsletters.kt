/*
 * Describes one newsletter by code; only the "STORE" code counts as marketing-mandatory.
 */
package app.model

data class PLNewsletters(
    val code: String,
    val description: String,
) {
    fun getMarketingMandatory(): Boolean {
        return code == "STORE"
    }
}
