// The character editor as the routes call it (ScreenContentLambda kind 0: a new character; ParamScreenLambda kind 0:
// the character [characterId]), in the compiled form; its body is app.profile's CharacterEditorScreen.
package savedstate

import app.profile.CharacterEditorScreen
import app.profile.ProfileViewModel

object SavedStateBinder {
    /** [onBack] and [onSaved] both leave the editor (the routes pass navigate-up for each). */
    @JvmStatic
    fun bind(characterId: Long?, playId: Long?, onBack: () -> Unit, onSaved: () -> Unit, viewModel: ProfileViewModel?, composer: Any?, changed: Int) =
        CharacterEditorScreen(characterId, onSaved, composer, changed)
}
