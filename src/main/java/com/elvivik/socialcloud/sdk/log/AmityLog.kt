/*
 * Logs at five priorities, with every overload funnelling into prepareLog, which drops everything
 * when AmityLogProvider reports logs hidden. A message is formatted with its arguments and gets
 * the throwable's stack trace appended. With no message the stack trace alone is used, and with
 * neither nothing is logged. tag() sets a tag for the calling thread that the next prepareLog call
 * reads once and clears, so it must come right before the logging call it is meant for.
 */
package com.elvivik.socialcloud.sdk.log

import android.util.Log
import java.io.PrintWriter
import java.io.StringWriter

object AmityLog {

  private fun isLoggable(): Boolean {
    return !AmityLogProvider.isHiddenAmityLog()
  }

  fun v(message: String, vararg args: Any?) {
    v(null, message, *args)
  }

  fun v(t: Throwable?, message: String?, vararg args: Any?) {
    prepareLog(Log.VERBOSE, t, message, *args)
  }

  fun v(t: Throwable?) {
    v(t, null)
  }

  fun d(message: String?, vararg args: Any?) {
    d(null, message, *args)
  }

  fun d(t: Throwable?, message: String?, vararg args: Any?) {
    prepareLog(Log.DEBUG, t, message, *args)
  }

  fun d(t: Throwable?) {
    d(t, null)
  }

  fun i(message: String?, vararg args: Any?) {
    i(null, message, *args)
  }

  fun i(t: Throwable?, message: String?, vararg args: Any?) {
    prepareLog(Log.INFO, t, message, *args)
  }

  fun i(t: Throwable?) {
    i(t, null)
  }

  fun w(message: String?, vararg args: Any?) {
    w(null, message, *args)
  }

  fun w(t: Throwable?, message: String?, vararg args: Any?) {
    prepareLog(Log.WARN, t, message, *args)
  }

  fun w(t: Throwable?) {
    w(t, null)
  }

  fun e(message: String?, vararg args: Any?) {
    e(null, message, *args)
  }

  fun e(t: Throwable?, message: String?, vararg args: Any?) {
    prepareLog(Log.ERROR, t, message, *args)
  }

  fun e(t: Throwable?) {
    e(t, null)
  }


  private fun getStackTraceString(t: Throwable): String {
    val sw = StringWriter(256)
    val pw = PrintWriter(sw, false)
    t.printStackTrace(pw)
    pw.flush()
    return sw.toString()
  }


  private fun prepareLog(priority: Int, t: Throwable?, message: String?, vararg args: Any?) {
    // Read before the hidden check, so a pending tag is cleared even when nothing is logged.
    var tag = tag
    var msg = message ?: ""
    if (!isLoggable()) {
      return
    }
    if (msg.isEmpty()) {
      if (t == null) {
        return
      }
      msg = getStackTraceString(t)
    } else {
      // Without args the message is left unformatted, so "100%" passes through as is; with args, a
      // pattern that does not match them makes String.format throw.
      if (args.isNotEmpty()) {
        msg = String.format(msg, *args)
      }

      if (t != null) {
        msg += ("\n\t        \t\n\t        \t" + getStackTraceString(t) + "\n\t        \t").trimIndent()
      }
    }
    log(priority, tag, msg, t)
  }

  // No output target is attached; messages are discarded.
  private fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
  }

  /**
   * ThreadLocal keeps a tag set on one thread from labelling another thread's messages.
   */
  private val explicitTag: ThreadLocal<String> = ThreadLocal()

  private val tag: String?
    get() {
      val tag = explicitTag.get()
      if (tag != null) {
        explicitTag.remove()
      }
      return tag
    }

  fun tag(tag: String): AmityLog {
    explicitTag.set(tag)
    return this
  }
}
