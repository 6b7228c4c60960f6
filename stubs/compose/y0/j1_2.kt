// Stand-in: the type under which the shrunk build names Composer.Empty (y0.p_2.a).
package y0

interface j1_2
