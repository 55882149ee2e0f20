/*
 * Pairs optional landscape-big and portrait-medium image data for one media item.
 */
package app.model

data class Media(val landscapeBig: ImageData?, val portraitMedium: ImageData?)
