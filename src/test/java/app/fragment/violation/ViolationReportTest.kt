/*
 * Checks that a TargetFragmentSetViolation reaches FragmentStrictMode's penalty listener when the
 * default policy detects target-fragment usage. The reported violation carries the source fragment
 * and a message naming the target and request code 7.
 */
package app.fragment.violation

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViolationReportTest {
    @Test
    fun raisedViolationReachesThePolicyListener() {
        val reported = ArrayList<Violation>()
        // The policy is set process-wide through defaultPolicy and is not restored after the test.
        FragmentStrictMode.defaultPolicy = FragmentStrictMode.Policy.Builder()
            .detectTargetFragmentUsage().penaltyListener { reported.add(it) }.build()
        val fragment = Fragment()
        val target = Fragment()
        // Calls onPolicyViolation directly, so no fragment manager or transaction is involved. The
        // assertions right after it expect the listener to have already run.
        FragmentStrictMode.onPolicyViolation(TargetFragmentSetViolation(fragment, target, 7))
        assertEquals(1, reported.size)
        assertSame(fragment, reported[0].fragment)
        assertEquals(
            "Attempting to set target fragment $target with request code 7 for fragment $fragment",
            reported[0].message,
        )
    }
}
