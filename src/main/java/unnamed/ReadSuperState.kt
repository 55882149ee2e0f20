package unnamed

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.RequiresApi

/** The view's own state that a saved-state Bundle keeps under "super_state". */
@RequiresApi(Build.VERSION_CODES.TIRAMISU)
fun Bundle.readSuperState(): Parcelable? = getParcelable("super_state", Parcelable::class.java)
