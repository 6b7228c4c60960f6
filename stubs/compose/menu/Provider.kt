// Stand-in: the shrunk name of core's MenuProvider (a real library type).
package menu

typealias Provider = androidx.core.view.MenuProvider
