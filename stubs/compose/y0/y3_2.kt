// Stand-in: the shrunk build's name of Compose's CompositionLocal (androidx.compose.runtime.CompositionLocal implements it).
package y0

interface y3_2
