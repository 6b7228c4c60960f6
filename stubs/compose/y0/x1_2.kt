// Stand-in: the type under which the shrunk build names Composer.Empty (y0.v_2.a).
package y0

interface x1_2
