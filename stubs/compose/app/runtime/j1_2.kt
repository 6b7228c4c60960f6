// Stand-in: the shrunk name y0.j1_2 (Composer.Empty's type) under package app.runtime.
package app.runtime

typealias j1_2 = y0.j1_2
