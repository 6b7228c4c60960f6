/*
 * Invokes ViewUpdateLambda on a c_2 holder twice and counts how often its update block ran. The
 * first call comes before the holder is set as the activity's content and the second after. The
 * count is zero while the holder is detached and one once it is attached.
 */
package app.data.loaders

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A hosted view's update block runs again only while the view is attached inside its holder. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ViewUpdateLambdaTest {
    @Test
    fun updateRunsOnlyWhileTheHolderIsAttached() {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // c_2 is subclassed anonymously with the activity as its context.
        val holder = object : c_2(activity) {}
        // The view is added as the holder's child, so attaching the holder attaches the view too.
        holder.view = View(activity).also { holder.addView(it) }
        var runs = 0
        holder.update = { runs++ }
        ViewUpdateLambda(holder, 1).invoke()
        assertEquals(0, runs)
        activity.setContentView(holder)
        ViewUpdateLambda(holder, 1).invoke()
        assertEquals(1, runs)
    }
}
