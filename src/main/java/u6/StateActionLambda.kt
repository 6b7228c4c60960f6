package u6

/** ColumnContentLambda's level button: StateSetter (kind 2 sets the state, the picker's visibility, to true). */
@Suppress("FunctionName")
fun StateActionLambda(kind: Int, state: y0.s1_2): () -> Any? = app.ui.actions.StateSetter(kind, state as composition.BoolState) as () -> Any?
