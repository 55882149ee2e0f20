package unnamed

import androidx.lifecycle.Observer
import it.renrodex.myferrari.activity.car.CarActivity
import it.renrodex.myferrari.model.dlum.Dlum3Response
import it.renrodex.myferrari.util.Resource

/**
 * Takes a resource a car screen waits for; [id] names which one. 21: the car's 3D manual, which
 * the screen has when the backend names an archive; then the manuals section is laid out again.
 */
class DataCallback(
    private val id: Int,
    private val activity: CarActivity,
    private val callback: () -> Unit,
) : Observer<Resource<Dlum3Response>> {
    override fun onChanged(value: Resource<Dlum3Response>) {
        if (value is Resource.Loading) return
        if (id == 21) {
            activity.dlum3Url = value.data?.url
            activity.has3Dlum = value is Resource.Success && !value.data?.url.isNullOrEmpty()
        }
        callback()
    }
}
