package daoblocks

/** The DAOs' name for the shared statement blocks of [app.data.query.CharacterAndActionQuery]. */
typealias StatementBlock = app.data.query.CharacterAndActionQuery
