package app.ui.editor

/** The character editor, as app/ui/actions2 names it. */
typealias CharacterEditorViewModel = app.profile.ProfileViewModel
