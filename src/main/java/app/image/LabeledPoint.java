/*
 * A 2D point with a text label that implements Parcelable, so it can be written into a Parcel, for
 * example inside an Intent or Bundle, and read back.
 */
package app.image;

import android.os.Parcel;
import android.os.Parcelable;

public class LabeledPoint implements Parcelable {
    /**
     * Android looks up this static field by the name CREATOR to rebuild instances, which it does
     * through the Parcel constructor.
     */
    public static final Creator<LabeledPoint> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel src) {
            return new LabeledPoint(src);
        }

        @Override
        public Object[] newArray(int size) {
            return new LabeledPoint[size];
        }
    };
    public final String label;
    public final float x;
    public final float y;

    public LabeledPoint(String label, float x, float y) {
        this.label = label;
        this.x = x;
        this.y = y;
    }

    /**
     * Must read the label, x and y in the same order that writeToParcel writes them. Changing one
     * order without the other misreads the fields.
     */
    public LabeledPoint(Parcel src) {
        this.label = src.readString();
        this.x = src.readFloat();
        this.y = src.readFloat();
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.label);
        dest.writeFloat(this.x);
        dest.writeFloat(this.y);
    }
}
