// Stand-in name of Compose foundation's LazyItemScope (package lazylist).
package lazylist

typealias LazyItemScope = androidx.compose.foundation.lazy.LazyItemScope
