package app.dice

// The dice set of a roll as laid out (2.6/2.7 name).
typealias DiceSetKind = HeroRollPresentation
