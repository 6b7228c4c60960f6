// Stand-in for the Compose state that holds an animated value (see motion.MotionValue).
package app.zaltetec.tasks

import motion.MotionValue

class RetryPolicyHolder {
    @JvmField val motionValue = MotionValue()
}
