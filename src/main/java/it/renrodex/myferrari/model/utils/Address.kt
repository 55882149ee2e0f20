/*
 * Holds one postal address as an immutable value, with equality, hashing and copy generated from
 * all seventeen fields.
 */
package it.renrodex.myferrari.model.utils

import java.io.Serializable

/**
 * Every part may be null except stateProvince and codeAddressType; Serializable lets instances
 * pass through Java object serialization.
 */
data class Address(
    val address1: String?,
    val address2: String?,
    val address3: String?,
    val zipCode: String?,
    val city: String?,
    val streetName: String?,
    val civicNumber: String?,
    val careOf: String?,
    val buildingName: String?,
    val propertyUnit: String?,
    val district: String?,
    val locality: String?,
    val stateProvince: String,
    val countyRegion: String?,
    val countryCode: String?,
    val additionalData: String?,
    val codeAddressType: String
) : Serializable
