/*
 * Holds a named long counter that can be passed through an Android Parcel. count is an AtomicLong
 * that starts at zero for a new counter and is restored from the parcel otherwise.
 */
package app.perf;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.concurrent.atomic.AtomicLong;

public class MetricCounter implements Parcelable {

    public final String key;
    public AtomicLong count;

    /**
     * Reads key then count, the same order writeToParcel writes them; changing one order without
     * the other would mix up the fields.
     */
    private MetricCounter(Parcel in) {
        key = in.readString();
        count = new AtomicLong(in.readLong());
    }


    public static final Creator<MetricCounter> CREATOR = new Creator<MetricCounter>() {
        @Override
        public MetricCounter createFromParcel(Parcel in) {
            return new MetricCounter(in);
        }

        @Override
        public MetricCounter[] newArray(int size) {
            return new MetricCounter[size];
        }
    };

    public MetricCounter(String key) {
        this.key = key;
        this.count = new AtomicLong(0);
    }

    public long getCount() {
        return this.count.get();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(key);
        parcel.writeLong(count.get());
    }
}
