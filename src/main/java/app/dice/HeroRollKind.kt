package app.dice

/** The layout kind of a shown roll under the name HeroRollPresentation uses: [RollMode]. */
typealias HeroRollKind = RollMode
