// Stand-in name (motion.RetryPolicy) that Java files give Compose's Animatable<Float> in compiled form (w.d_2).
package motion

open class RetryPolicy(initialValue: Any?) : w.d_2(initialValue)
