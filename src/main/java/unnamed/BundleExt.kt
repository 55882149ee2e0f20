package unnamed

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.RequiresApi

/** The first value of the bundle that is a T, whatever its key (null when none is). */
@RequiresApi(Build.VERSION_CODES.TIRAMISU)
inline fun <reified T : Parcelable> Bundle.extractParcelable(): T? =
    keySet().firstNotNullOfOrNull { getParcelable(it, T::class.java) }
