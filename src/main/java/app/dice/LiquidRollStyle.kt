package app.dice

/** The roll animation timing under the name the dice screen uses: [RollPresentationSpec]. */
typealias LiquidRollStyle = RollPresentationSpec
