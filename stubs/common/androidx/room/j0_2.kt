// Stands in for a suspend block type of Room (kotlin.jvm.functions.Function2) (an obfuscated name of a real library).
package androidx.room

typealias j0_2 = kotlin.jvm.functions.Function2<Any?, Any?, Any?>
