package sheets

/** The character editor, as app/savedstate names it. */
typealias ProfileViewModel = app.profile.ProfileViewModel
