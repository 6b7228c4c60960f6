// Stand-in: the shrunk name y0.s1_2 under package app.runtime.
package app.runtime

typealias s1_2 = y0.s1_2
