// app.di.DefinitionFactory: the route bodies that RouteComposables holds (the composable lambda group whose first-commit
// class is lost). Kind 27: the onboarding route; 28: the settings route.
package app.di

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.content.AppPrefs
import app.onboarding.OnboardingKt
import app.ui.actions.ActionSource
import app.ui.actions.SettingsViewModel
import app.ui.actions.actionRepositoryContent
import org.koin.androidx.compose.koinViewModel
import org.koin.java.KoinJavaComponent

/**
 * Draws one of two route bodies picked by kind; any other kind draws nothing and still returns
 * Unit.
 */
class DefinitionFactory(val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (kind) {
            27 -> {
                // Finishing marks onboarding completed, as the app root does.
                val prefs = remember { KoinJavaComponent.get<AppPrefs>(AppPrefs::class.java) }
                // Starts true and goes to the finish action together with prefs.
                val showOnboarding = remember { mutableStateOf(true) }
                OnboardingKt.OnboardingPager(ActionSource(prefs, 20, showOnboarding) as () -> Unit, composer, 0)
            }
            // koinViewModel returns the owner-scoped instance, so recomposition reuses the same
            // settings view model.
            28 -> actionRepositoryContent(koinViewModel<SettingsViewModel>(), composer, 0)
        }
        return Unit
    }
}
