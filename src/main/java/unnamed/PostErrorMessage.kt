@file:JvmName("PostErrorMessage")

package unnamed

import androidx.lifecycle.MutableLiveData
import it.renrodex.myferrari.activity.car.gallery.ViewModelResult

/** Posts a failure with [message] to [livedata], for a request that could not be made. */
fun postErrorMessage(message: String, livedata: MutableLiveData<ViewModelResult>) {
    livedata.postValue(ViewModelResult.Error(messages = listOf(message)))
}
