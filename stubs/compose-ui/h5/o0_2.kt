// Stand-in names for navigation's argument types: o0_2 NavType, f_2 CollectionNavType (a list-valued argument, which
// always goes to the query).
package h5

typealias o0_2 = androidx.navigation.NavType<*>

open class f_2<T>(isNullableAllowed: Boolean, name: String) : androidx.navigation.NavType<T>(isNullableAllowed, name)
