/*
 * Round-trips parcelables through a real Parcel: write, rewind, read back with the type's CREATOR,
 * then compare fields. The cases are a nested ActionSource with a Bundle, null fields that must
 * read back as null, and a string-and-int parcel.
 */
package app.parcel

import android.os.Bundle
import android.os.Parcel
import com.google.android.gms.internal.auth.StringIntParcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ParcelCreatorTest {
    /**
     * Rewinding to position 0 is needed because writing leaves the position at the end, where the
     * creator would find nothing left to read. The finally block recycles the parcel even when
     * reading throws.
     */
    private fun <T> roundTrip(value: android.os.Parcelable, creator: android.os.Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun creatorReadsBackWhatWasWritten() {
        val source = ActionSource("spell", Bundle().apply { putInt("level", 3) })
        val read = roundTrip(StatusWrapper(source), StatusWrapper.CREATOR)
        assertEquals("spell", read.actionSource.str)
        assertEquals(3, read.actionSource.bundle.getInt("level"))
    }

    @Test
    fun absentFieldsStayNull() {
        // Nulls sit between set values, so the test checks that each absent field reads back as
        // null and the later fields stay aligned: "e" still lands in thirdStr.
        val read = roundTrip(ResultPayload("a", null, null, null, "e", null), ResultPayload.CREATOR)
        assertEquals("a", read.str)
        assertNull(read.bundle)
        assertNull(read.otherStr)
        assertEquals("e", read.thirdStr)
    }

    @Test
    fun authCreatorReadsBackNameAndCount() {
        val read = roundTrip(StringIntParcel("token", 7), StringIntParcel.CREATOR)
        assertEquals("token", read.name)
        assertEquals(7, read.count)
    }
}
