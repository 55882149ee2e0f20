/*
 * Holds an optional url and an optional thumb string for photo content.
 */
package app.model

data class PhotoFactoryContent(val url: String?, val thumb: String?)
