// Stand-in: a name of Compose's Composer (y0.s_2 implements it).
package composition

interface UiComposer : y0.q_2
