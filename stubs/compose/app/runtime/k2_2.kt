// Stand-in: the shrunk name y0.k2_2 (the composition-local map) under package app.runtime.
package app.runtime

typealias k2_2 = y0.k2_2
