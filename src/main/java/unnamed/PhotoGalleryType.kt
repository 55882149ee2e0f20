package unnamed

/** The section of the car's gallery a PersonalPhotoGalleryAdapter lists. */
enum class PhotoGalleryType { YOUR_GALLERY, DELIVERY, CEREMONY, ALBUM, PRODUCTION }
