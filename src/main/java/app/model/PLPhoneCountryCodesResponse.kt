package app.model

/**
 * Represents the response for PL phone country codes.
 *
 * @property items The list of PL phone country codes.
 */
data class PLPhoneCountryCodesResponse(
    val items: List<PLPhoneCountryCode>
)
