package it.renrodex.myferrari.model.garage

/**
 * How a car's picture is laid out on its card: a configurator render cropped to the card, a
 * standard render, the user's own photo as a wallpaper, or no photo.
 */
enum class CarCellImageType { Cropped, Standard, Wallpaper, NoPhoto }
