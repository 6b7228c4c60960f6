// Stand-in for Compose text's LocaleList (c3.c_2: its locales) and Locale (c3.b_2: the platform locale), the shrunk
// names that app/mapping/TypedMapper.kt's locale savers read.
package c3

class b_2(@JvmField val a: java.util.Locale)
class c_2(@JvmField val a: List<b_2>)
