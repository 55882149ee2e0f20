package app.model

import java.io.Serializable

/**
 * Agrupa os dados de um consentimento
 * @param type tipo de consentimento
 * @param idConsentApp código do consentimento do aplicativo
 * @param sourceIp ip de origem
 * @param value valor do consentimento
 */
data class FRConsentItem(
        val type: String,
        val idConsentApp: String,
        val sourceIp: String,
        val value: Boolean
) : Serializable
