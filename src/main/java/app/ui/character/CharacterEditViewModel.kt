package app.ui.character

/** The character editor, as the shell's handlers name it. */
typealias CharacterEditViewModel = app.profile.ProfileViewModel
