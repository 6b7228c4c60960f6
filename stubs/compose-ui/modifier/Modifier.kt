// Stand-in name (modifier.Modifier) that Java files give Compose's Modifier (every modifier of the stand-in, k1.t_2, is one).
package modifier

interface Modifier : androidx.compose.ui.Modifier
