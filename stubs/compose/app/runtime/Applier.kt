// Stand-in: a name of Compose's Applier.
package app.runtime

typealias Applier = y0.d_2
