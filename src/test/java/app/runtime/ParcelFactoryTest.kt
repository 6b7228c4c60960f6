/*
 * Round-trips an IntParcelable through a Parcel: it writes 42, rewinds to position 0 and reads the
 * value back through CREATOR, which must give 42.
 */
package app.runtime

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ParcelFactoryTest {
    @Test
    fun creatorReadsTheStateThatWasWritten() {
        val parcel = Parcel.obtain()
        IntParcelable(42).writeToParcel(parcel, 0)
        // Without the rewind, the read would start after the data just written.
        parcel.setDataPosition(0)
        val read = IntParcelable.CREATOR.createFromParcel(parcel) as IntParcelable
        assertEquals(42, read.intValue)
        parcel.recycle()
    }
}
