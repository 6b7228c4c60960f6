package app.dice

/** A pane of the action screen: the action's details (DetailRoute) or the dice roller for it (DiceRoute). */
interface ActionSource
