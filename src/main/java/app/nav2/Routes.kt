// The app's navigation routes: each object names one destination of the graph that RouteBuilder kind 3 registers.
// A route with arguments holds their placeholders; callers build the path by hand ("character/42").
package app.nav2

/**
 * JvmField exposes each route as a static field, so Java reads it without a getter.
 */
object BattleRoute { @JvmField val route = "battle" }

object CharacterRepository { @JvmField val route = "characters" }

object CharacterCreateRoute { @JvmField val route = "character_create/{characterId}" }

/**
 * Filled as "character/" plus the id. The {characterId} name must match the key that RouteLambda
 * reads with getLong.
 */
object CharacterRoute { @JvmField val route = "character/{characterId}" }

object ListRoute { @JvmField val route = "list" }

/** The library opened to add actions to a character, on one tab: "library_add/7/2". Also called NavLibrary. */
object TabRoute { @JvmField val route = "library_add/{characterId}/{tab}" }

/**
 * The library destination, which is kind 7 of RouteLambda.
 */
object ItemRoute { @JvmField val route = "library" }

object HomebrewCreateRoute { @JvmField val route = "homebrew_create/{templateId}" }

object HomebrewEditRoute { @JvmField val route = "homebrew_edit/{actionId}" }

object OnboardingRoute { @JvmField val route = "onboarding" }

object SettingsRoute { @JvmField val route = "settings" }
