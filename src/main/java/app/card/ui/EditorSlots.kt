package app.card.ui

/** The editor's option picker (FilterIndexSelector), as CardScreenContent names it. */
typealias OptionSelector = FilterIndexSelector

/** The editor's button actions (FilterCleanupAction: 0 remove the image, 1 level down, 2 level up), as CardScreenContent names it. */
typealias EditorAction = FilterCleanupAction

/** Opens a field's selection (FilterSectionUpdater), as CardScreenContent names it. */
typealias SelectionDialogOpener = FilterSectionUpdater

/**
 * The editor form's labels, icons and button contents: FilterComposables' lambdas under the names
 * CardScreenContent reads (same keys and bodies; FilterComposables itself waits on TypedMapper).
 */
object EditorSlots {
    @JvmField val nameLabel = g1.c_2(1138215940, false, ComposeLambda(8))
    @JvmField val formulaLabel = g1.c_2(1697180155, false, ComposeLambda(11))
    @JvmField val formulaPlaceholder = g1.c_2(-174681574, false, ComposeLambda(12))
    @JvmField val componentsLabel = g1.c_2(-1504667050, false, ComposeLambda(13))
    @JvmField val componentsPlaceholder = g1.c_2(1870522293, false, ComposeLambda(14))
    @JvmField val descriptionLabel = g1.c_2(-18418436, false, ComposeLambda(0))
    @JvmField val decreaseIcon = g1.c_2(1256908550, false, ComposeLambda(9))
    @JvmField val increaseIcon = g1.c_2(578649917, false, ComposeLambda(10))
    @JvmField val removeImageIcon = g1.c_2(1375810976, false, ComposeLambda(2))
    @JvmField val changeImageContent = g1.c_2(191448239, false, ActionSwitchLambda(0))
    @JvmField val pickImageContent = g1.c_2(1445214968, false, ActionSwitchLambda(1))
    @JvmField val secondaryButtonContent = g1.c_2(-714821796, false, ActionSwitchLambda(2))
}
