package sheets

/** The homebrew editor's view model, as app/savedstate names it. */
typealias ProfileViewModel = app.card.ui.CreatureViewModel
/** The homebrew editor's form (ShowProfileScreen's scaffold content): PanelContent, its option sheet's field and
 *  preview states as the form reads them. */
fun ProfileContent(
    focusManager: p1.l_2, keyboard: l2.x2_2, model: ProfileViewModel?, haptics: tasks.Runnable2, onPostAction: () -> Unit,
    types: List<String>, actionTypes: List<String>, ranges: List<String>, selectedEntry: y0.s1_2, damageTypes: List<String>,
    durations: List<String>, schools: List<String>, classes: List<String>, preview: y0.s1_2, enabled: Boolean,
) = app.card.ui.PanelContent(
    focusManager, keyboard, model, haptics, onPostAction, types, actionTypes, ranges, selectedEntry as runtime.BoolState,
    damageTypes, durations, schools, classes, preview as runtime.BoolState, enabled,
)
/** The field whose options the homebrew editor's sheet shows (key its title, tags its selection). */
typealias EntryDraft = app.card.ui.HomebrewSheetField
