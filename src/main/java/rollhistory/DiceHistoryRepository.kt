package rollhistory

/** The roll history under the name the view model uses: [app.storage.DiceRollStorage]. */
typealias DiceHistoryRepository = app.storage.DiceRollStorage
