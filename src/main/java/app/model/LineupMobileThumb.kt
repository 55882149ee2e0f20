/*
 * Serializable wrapper holding the data of a single transparent image.
 */
package app.model

import java.io.Serializable

data class LineupMobileThumb(val transparent: TransparentImageData) : Serializable
