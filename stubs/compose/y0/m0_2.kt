// Stand-in for Compose's DerivedState (shrunk name y0.m0_2); compose.standin.DerivedState implements it.
package y0

interface m0_2
