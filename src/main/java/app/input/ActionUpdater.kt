// Another name of the app's preference-edit applier (app.domain.ActionUpdater).
package app.input

typealias ActionUpdater = app.domain.ActionUpdater
