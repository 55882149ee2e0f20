package app.model

import java.io.Serializable

/**
 * Only stateProvince and codeAddressType are non-null. Every other part may be absent, so callers
 * must null-check each one before use. Every field is a String, so the Serializable contract holds
 * without extra handling.
 */
data class PostalAddress (
        /**
         * Address detail line 1.
         */
        val address1: String?,
        /**
         * Address detail line 2.
         */
        val address2: String?,
        /**
         * Address detail line 3.
         */
        val address3: String?,
        /**
         * Address postal code.
         */
        val zipCode: String?,

        /**
         * Address city.
         */
        val city: String?,
        /**
         * Address street name.
         */
        val streetName: String?,

        /**
         * Address civic number.
         */
        val civicNumber: String?,

        /**
         * Address CareOf.
         */
        val careOf: String?,

        /**
         * Address Building name.
         */
        val buildingName: String?,

        /**
         *  Address Property or Unit Number.
         */
        val propertyUnit: String?,

        /**
         *  Locality details.
         */
        val district: String?,

        /**
         *  Other locality details.
         */
        val locality: String?,

        /**
         * Address state or province code. Will always have a value.
         */
        val stateProvince: String,

        /**
         * Address region or county code.
         */
        val countyRegion: String?,

        /**
         * Address country code.
         */
        val countryCode: String?,

        /**
         * Additional Data.
         */
        val additionalData: String?,

        /**
         * Address type code.
         */
        val codeAddressType: String

) : Serializable
