// Stands in for kotlin.text.StringsKt (isBlank, contains with ignoreCase) under an invented name.
package com.zaltetec.app.util

object StringUtils {
    @JvmStatic fun isBlank(s: CharSequence): Boolean = s.isBlank()
    @JvmStatic fun contains(s: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = s.contains(other, ignoreCase)
}
