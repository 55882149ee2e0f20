/*
 * Fills a drive row from DriveCellData: it copies five strings into their text views and picks the
 * preferred or add-to-preferred icon from data.drive.preferredTrip.
 */
package it.renrodex.myferrari.view.binding

import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.ItemDriveBinding
import it.renrodex.myferrari.model.view_models.DriveCellData
import it.renrodex.myferrari.util.getDrawable

fun ItemDriveBinding.bind(data: DriveCellData) {
    title.text = data.title
    date.text = data.date
    start.text = data.start
    distance.text = data.distance
    goal.text = data.end
    preferred.setImageDrawable(if (data.drive.preferredTrip) {
        getDrawable(R.drawable.ic_trip_preferred)
    } else {
        getDrawable(R.drawable.ic_trip_add_preferred)
    })
}
