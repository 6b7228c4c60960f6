package app.dice

// One shown die of a roll (2.7 name; its kept is !isDiscarded).
typealias DieResult = HeroPreviewDie
