// Stand-in: a name of Compose's MutableFloatState as the files cast it.
package runtime

typealias PickerEventHandler = y0.p1_2
