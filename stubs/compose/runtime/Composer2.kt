// Stand-in: a name of Compose's Composer (y0.s_2 implements it).
package runtime

interface Composer2 : y0.q_2
