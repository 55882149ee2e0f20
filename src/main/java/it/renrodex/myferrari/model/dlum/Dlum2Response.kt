package it.renrodex.myferrari.model.dlum

/**
 * The car's digital owner's manual (garage/vehicles/dlum/{chassis}): the archive to download and
 * its version, which the app keeps to ask for a newer one later.
 */
data class Dlum2Response(
    val url: String?,
    val version: String?
)
