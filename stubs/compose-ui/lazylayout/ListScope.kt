// Stand-in name of Compose foundation's LazyListScope (package lazylayout).
package lazylayout

typealias ListScope = androidx.compose.foundation.lazy.LazyListScope
