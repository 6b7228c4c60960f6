/*
 * Uses the application declared in the manifest, with no @Config override, so ZalteTecApp starts
 * Koin. The test checks that Koin's AppDatabase is open or can be opened, and that MainActivity
 * sets a Compose root. Compositions are disposed and Koin is stopped after the test so that the
 * next application can start its own.
 */
package com.zaltetec.app

import org.robolectric.RuntimeEnvironment
import com.zaltetec.app.data.AppDatabase
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The start as the manifest gives it: ZalteTecApp starts Koin, whose graph opens the database; MainActivity shows the root. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    /** ZalteTecApp starts Koin for each test's application. */
    @After
    fun stopApp() {
        compose.standin.ComposeHost.compositions.toList().forEach { it.dispose() }
        stopKoin()
    }

    @Test
    fun applicationStartsKoinAndMainActivityShowsTheRoot() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is ZalteTecApp)
        val database = GlobalContext.get().get<AppDatabase>()
        // The database counts as open if it already is, or if it opens here through the writable
        // database.
        assertTrue(database.isOpen || database.openHelper.writableDatabase.isOpen)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(compose.standin.ComposeHost.root != null)
    }
}
