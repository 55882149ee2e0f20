package unnamed

import androidx.lifecycle.Observer
import it.renrodex.myferrari.activity.car.CarActivity
import it.renrodex.myferrari.model.dlum.Dlum2Response
import it.renrodex.myferrari.util.Resource

/**
 * Takes the answer about the car's digital manual: the screen has it when the backend names an
 * archive, or, when the backend can't be asked, when a copy was downloaded before
 * ([latestDLumDate] is its version). Then the manuals section is laid out again.
 */
class Dlum2Callback(
    private val activity: CarActivity,
    private val latestDLumDate: String?,
    private val callback: () -> Unit,
) : Observer<Resource<Dlum2Response>> {
    override fun onChanged(value: Resource<Dlum2Response>) {
        when (value) {
            is Resource.Loading -> return
            is Resource.Success -> {
                activity.dlum2Url = value.data?.url
                activity.dlum2Version = value.data?.version
                activity.has2Dlum = !value.data?.url.isNullOrEmpty() || latestDLumDate != null
            }
            is Resource.Error -> activity.has2Dlum = latestDLumDate != null
        }
        callback()
    }
}
