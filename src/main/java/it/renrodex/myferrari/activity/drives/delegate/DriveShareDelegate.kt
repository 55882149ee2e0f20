package it.renrodex.myferrari.activity.drives.delegate

import it.renrodex.myferrari.activity.drives.base.DriveBaseActivity
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * ViewDelegate per [DriveBaseActivity] che espone il
 * [DriveShareDelegateImpl] che gestisce la *share* del singolo drive.
 *
 * L'impl viene creata lazy al primo access.
 */
class DriveShareDelegate(val activity: DriveBaseActivity) :
    ReadOnlyProperty<DriveBaseActivity, DriveShareDelegateImpl> {

    /**
     * Null until the first read; every later read returns this same instance.
     */
    private var cachedImpl: DriveShareDelegateImpl? = null

    /**
     * thisRef is ignored; the impl always wraps the activity given to the constructor.
     */
    override fun getValue(
        thisRef: DriveBaseActivity,
        property: KProperty<*>
    ): DriveShareDelegateImpl = cachedImpl ?: DriveShareDelegateImpl(activity).also { cachedImpl = it }
}
