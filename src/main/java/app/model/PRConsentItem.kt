/*
 * Records one consent: its type, granted flag and agreement date string.
 */
package app.model

import java.io.Serializable

data class PRConsentItem(
    val agreementDate: String,
    val type: String,
    val value: Boolean
) : Serializable
