// Stand-in: a name of Compose's MutableState (the state class y0.d2_2 implements it).
package runtime

interface MutableStateSlot : y0.s1_2
