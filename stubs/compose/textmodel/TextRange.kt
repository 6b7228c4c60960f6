// Stand-in name: Compose text's TextRange (app.text.TextRange) as the text-input copies name it.
package textmodel

typealias TextRange = app.text.TextRange
