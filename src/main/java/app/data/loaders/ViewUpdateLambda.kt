package app.data.loaders

import app.data.loaders.c_2

/**
 * Kind 0 forwards to the layout node. Any other kind runs the guarded update.
 */
class ViewUpdateLambda(val owner: c_2, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> owner.layoutNode.E()
            else -> {
                // Re-run the update block only while the view is attached to this holder
                if (owner.e && owner.isAttachedToWindow && owner.view.parent === owner) {
                    c_2.k(owner).a(owner, c_2.z, owner.update)
                }
            }
        }
    }
}
