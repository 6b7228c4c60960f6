// Stand-in for lifecycle-runtime-compose's LifecycleStartStopEffectScope: the scope a start effect runs in.
package runtime.effects

import androidx.lifecycle.LifecycleOwner

open class StartScope(val lifecycleOwner: LifecycleOwner)
