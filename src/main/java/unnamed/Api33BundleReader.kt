package unnamed

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.RequiresApi

/** The typed (API 33) read of a view's saved "super_state" out of its state bundle. */
@RequiresApi(Build.VERSION_CODES.TIRAMISU)
object Api33BundleReader {
    fun getSuperState(state: Bundle): Parcelable? = state.getParcelable("super_state", Parcelable::class.java)
}
