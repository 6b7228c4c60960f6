// Stand-in: the shrunk name y0.y3_2 (a CompositionLocal) under package app.runtime.
package app.runtime

typealias y3_2 = y0.y3_2
