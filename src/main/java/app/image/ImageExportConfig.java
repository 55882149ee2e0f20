/*
 * Mutable holder of the settings for exporting a bitmap: the target width and height, a
 * Bitmap.CompressFormat with its quality, a name prefix and suffix, and the metadata. Every field
 * is public and is set together through the constructor.
 */
package app.image;

import android.graphics.Bitmap;

public class ImageExportConfig {
    public int width;
    public int height;
    public Bitmap.CompressFormat format;
    public int quality;
    public String prefix;
    public String suffix;
    public ImageMetadata metadata;

    public ImageExportConfig(int width, int height, Bitmap.CompressFormat format, int quality, String prefix, String suffix, ImageMetadata metadata) {
        this.width = width;
        this.height = height;
        this.format = format;
        this.quality = quality;
        this.prefix = prefix;
        this.suffix = suffix;
        this.metadata = metadata;
    }
}
