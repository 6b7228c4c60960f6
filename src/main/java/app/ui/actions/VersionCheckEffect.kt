/*
 * The three states are written in the order latest, forced, show, so anything watching showUpdate
 * finds the other two already set; every early return leaves all three untouched.
 */
package app.ui.actions

import app.BuildConfig
import app.sync2.AppVersionApi
import kotlinx.coroutines.CoroutineScope
import org.koin.java.KoinJavaComponent
import y0.s1_2

/**
 * The app root's version check, started once: asks the server for the latest version and, when updates are on
 * and it is newer than this build, stores it, marks the update forced when this build is below the minimum
 * supported one, and asks for the update prompt.
 */
class VersionCheckEffect(
    val latestVersion: s1_2,
    val forceUpdate: s1_2,
    val showUpdate: s1_2,
    continuation: kotlin.coroutines.Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val api = KoinJavaComponent.getKoin().get<AppVersionApi>(AppVersionApi::class, null, null)
        val version = api.getVersion() ?: return
        // An equal version code counts as up to date.
        if (!version.updateEnabled || version.latestVersionCode <= BuildConfig.VERSION_CODE) return
        latestVersion.value = version
        // The test is strictly below: with build 10, a minimum of 12 forces the update and a
        // minimum of 10 does not.
        forceUpdate.value = BuildConfig.VERSION_CODE < version.minSupportedVersionCode
        showUpdate.value = true
    }
}
