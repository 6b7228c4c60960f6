// Stand-in: the text copies' name of Compose's AnnotatedString (the UI stand-in's class).
package textmodel

typealias AnnotatedString = androidx.compose.ui.text.AnnotatedString
