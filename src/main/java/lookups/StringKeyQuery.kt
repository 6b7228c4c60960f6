package lookups

/** The DAOs' name for the single-row lookups by a text key (kinds 1-7) of [app.filter.CharacterQuery]. */
typealias StringKeyQuery = app.filter.CharacterQuery
