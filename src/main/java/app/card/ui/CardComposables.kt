/*
 * Re-exposes ComposableLambdas.composableLambda1 under a second name, as a static field for Java
 * callers.
 */
package app.card.ui

/** The editors' shared dialog slots: composableLambda4 is the exit dialog's "Выйти" (ToggleButtonContent kind 1). */
object CardComposables {
    @JvmField val composableLambda4 = app.profile.ComposableLambdas.composableLambda1
}
