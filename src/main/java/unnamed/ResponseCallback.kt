package unnamed

import androidx.lifecycle.Observer
import it.renrodex.myferrari.core.network.response.Response
import it.renrodex.myferrari.core.network.response.on

/** Observer of LiveData<Response<R>>.observe: a success goes to onSuccess, an error to onFailure. */
class ResponseCallback<R>(
    private val onSuccess: (R) -> Unit,
    private val onFailure: ((Throwable) -> Unit)?
) : Observer<Response<R>> {
    override fun onChanged(value: Response<R>) {
        value.on(onSuccess, onFailure)
    }
}
