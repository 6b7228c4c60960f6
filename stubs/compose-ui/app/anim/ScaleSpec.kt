// Stand-in: Compose's keyframes spec under the invented name the dice board's scale keyframes use
// (TypographyScaleLambda). Builder is the keyframes config (w.u0_2.b_2 is one): base the duration in ms, step(value,
// time) a key frame.
package app.anim

class ScaleSpec {
    abstract class Builder {
        /** The duration in ms; -1 leaves the config's own (durationMillis). */
        @JvmField var base: Int = -1
        abstract fun step(value: Float, timeStamp: Int)
    }
}
