// The onboarding's shared composable singletons (ComposableContent kind 3 shows a pager page through it).
package onboarding

/**
 * A singleton with no members and no state, shared as one instance.
 */
object OnboardingScope
