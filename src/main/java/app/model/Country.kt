/*
 * Country record with code, description, optional region and CRM codes; Java-serializable.
 */
package app.model

import java.io.Serializable

data class Country(
    val code: String,
    val geoRegionCode: String?,
    val description: String,
    val codeCrm: Int?
): Serializable
