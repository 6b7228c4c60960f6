// Stands in for Compose foundation's HorizontalPager in compiled form under the invented name coroutines.RoomScreenKt.pager
// (state, modifier, ..., page content, composer, changed flags): the stand-in's pager, which composes the current page.
package coroutines

object RoomScreenKt {
    @JvmStatic fun pager(vararg args: Any?) = x9.f0_2.e(*args)
}
