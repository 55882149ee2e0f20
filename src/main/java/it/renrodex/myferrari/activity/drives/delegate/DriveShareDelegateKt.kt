@file:JvmName("DriveShareDelegateKt")

package it.renrodex.myferrari.activity.drives.delegate

import it.renrodex.myferrari.activity.drives.base.DriveBaseActivity

/** Top-level helper per scatenare la *share* di un drive specifico. */
fun DriveShareDelegateImpl.launchShare(driveId: String, model: String) = driveShare(driveId, model)

/** Top-level helper per caricare i dati necessari per la *share*. */
fun DriveShareDelegateImpl.loadShareInfo(driveId: String) = fetchDriveShareInfo(driveId)

/** Crea il delegate che fornisce il [DriveShareDelegateImpl] dell'activity. */
fun DriveBaseActivity.shareDelegate(): DriveShareDelegate = DriveShareDelegate(this)
