/*
 * Animator listener whose callbacks keep the adapter's empty defaults.
 */
package it.renrodex.myferrari.activity.dlum.dlum2

import android.animation.AnimatorListenerAdapter

class DownloadManualAnimatorListener : AnimatorListenerAdapter()
