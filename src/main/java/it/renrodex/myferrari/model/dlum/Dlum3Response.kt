package it.renrodex.myferrari.model.dlum

/**
 * The car's 3D owner's manual (garage/vehicles/dlum3d/{chassis}): the archive to download and its
 * version.
 */
data class Dlum3Response(
    val url: String?,
    val version: String?
)
