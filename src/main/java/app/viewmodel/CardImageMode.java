/*
 * Maps each card image mode to zoom and horizontal shift values, where only Cropped departs from
 * the neutral 1.0 and 0.
 */
package app.viewmodel;

public enum CardImageMode {
	Standard,
	Wallpaper,
	NoPhoto,
	Cropped;

	public final float getCardTransformZoomLevel() {
		switch (this) {
			case Cropped:
				return 1.25F;
			default:
				return 1.0F;
		}
	}

	public final float getCardXTranslation() {
		switch (this) {
			case Cropped:
				return 0.025F;
			default:
				return 0.0F;
		}
	}

	/**
	 * The detail view zooms Cropped less than the card does, 1.1 against 1.25.
	 */
	public final float getDetailTransformZoomLevel() {
		switch (this) {
			case Cropped:
				return 1.1F;
			default:
				return 1.0F;
		}
	}
}
