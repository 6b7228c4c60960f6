// Stand-in: the shrunk name y0.x3_2 under package app.runtime.
package app.runtime

typealias x3_2 = y0.x3_2
