/*
 * Wraps a list of legal documents as a single response object.
 */
package app.model

data class LegalsResponse(
    val items: List<LegalDocument>
)
