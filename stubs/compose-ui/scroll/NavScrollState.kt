// Stand-in name of Compose foundation's LazyListState (package scroll).
package scroll

typealias NavScrollState = f0.e0_2
