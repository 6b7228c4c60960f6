/*
 * Declares the facade type that restart kind 4 passes, and a matching screen function.
 */
package app.nav

import runtime.Composer2

/** The screen facade ComposeLambdaDispatcher kind 4 restarts with; no file creates that kind or defines it further. */
interface ViewModelFacade

/**
 * JvmStatic on facadeScreen lets compiled callers reach it as a static method.
 */
object NavigationComposables {
    /** Restart body of the facade's screen: no file holds that screen's content, so it composes nothing. */
    @JvmStatic
    fun facadeScreen(facade: ViewModelFacade, composer: Composer2, changed: Int) {}
}
