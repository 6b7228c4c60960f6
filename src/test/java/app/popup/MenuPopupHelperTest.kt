/*
 * Shows a MenuPopupHelper against a plain view in a live activity and checks that it lists its
 * menu items in order. It also checks that tapping an item runs that item's click listener,
 * dismisses the popup and calls the dismiss listener.
 */
package app.popup

import android.app.Application
import android.app.Activity
import android.view.View
import com.android.internal.view.menu.MenuBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MenuPopupHelperTest {
    @Test
    fun helperShowsItsMenuAndATapPerformsTheItem() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val anchor = View(activity)
        activity.setContentView(anchor)
        var clicked: CharSequence? = null
        val menu = MenuBuilder(activity)
        menu.add("Изменить")
        menu.add("Удалить").setOnMenuItemClickListener { clicked = it.title; true }
        var dismissed = false
        val helper = MenuPopupHelper(activity, menu, anchor)
        // The field is set directly before showAt, so the dismissal that follows the tap is
        // observed.
        helper.mDismissListener = android.widget.PopupWindow.OnDismissListener { dismissed = true }

        helper.showAt(0, 0, false, false)
        assertTrue(helper.isShowing)
        val list = helper.mPopup.mListView
        assertEquals(listOf("Изменить", "Удалить"), (0 until list.adapter.count).map { list.adapter.getItem(it).toString() })

        // Position 1 is the second item, Удалить. Idling the main looper lets the click and the
        // dismissal posted after it run before the asserts.
        list.performItemClick(null, 1, 1)
        ShadowLooper.idleMainLooper()
        assertEquals("Удалить", clicked)
        assertTrue(dismissed)
        assertFalse(helper.isShowing)
    }
}
