/*
 * Immutable, Java-serializable country record whose region and CRM code may be null.
 */
package it.renrodex.myferrari.model.utils

import java.io.Serializable

data class Country constructor(
    val code: String,
    val geoRegionCode: String?,
    val description: String,
    val codeCrm: Int?,
) : Serializable
