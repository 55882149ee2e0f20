/*
 * Bundles a VIN, month, year, reason and optional organization name with mutable dealer fields.
 */
package it.renrodex.myferrari.model.view_models

data class TerminateOwnershipBody(
    val vin: String,
    val month: Int,
    val year: Int,
    val reasonWhy: String,
    val organizationName: String?
) {
    /**
     * These are body properties, so the data class equals, hashCode and copy ignore them.
     */
    var companyCode = ""
    var dealerCountry = ""
    var companyNumber = ""
    var sellerDealer = "0"
    var otherDealer = "1"
}
