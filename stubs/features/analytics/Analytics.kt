// Stand-in for the app's analytics reporting (an outside service): each event is written to the log.
package analytics

import android.util.Log

object Analytics {
    @JvmStatic
    fun logEvent(name: String, params: Map<String, Any?>) {
        runCatching { Log.i("Analytics", "$name $params") }
    }

    @JvmStatic
    fun log(name: String, params: Map<String, Any?>) = logEvent(name, params)
    fun track(name: String, params: Map<String, Any?>) = logEvent(name, params)
}

typealias EventLogger = Analytics
