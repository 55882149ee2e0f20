/*
 * Ties the memory overlay's lifetime to this service: onCreate adds a MemoryView window and
 * onDestroy removes it. The service is started from SecretDialog and stopped by the overlay's
 * close box.
 */
package it.renrodex.myferrari.fragment.dialog.secret

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder

import it.renrodex.myferrari.extension.getWindowManager
import it.renrodex.myferrari.fragment.dialog.secret.memory.MemoryView

class SecretService : Service() {

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }


    override fun onCreate() {
        super.onCreate()
        memoryView = MemoryView.show(this)
    }


    override fun onDestroy() {
        super.onDestroy()
        memoryView?.run { this@SecretService.getWindowManager().removeView(this) }
        memoryView = null
    }

    companion object {
        /**
         * Kept in the companion so onDestroy can find the view added in onCreate; it is null while
         * no overlay is shown.
         */
        var memoryView: MemoryView? = null

        fun start(context: Context) {
            context.startService(Intent(context, SecretService::class.java))
        }
    }

}
