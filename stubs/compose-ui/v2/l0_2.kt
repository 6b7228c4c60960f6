// Stand-in: Compose text's SpanStyle under its shrunk name v2.l0_2.
package v2

typealias l0_2 = androidx.compose.ui.text.SpanStyle
