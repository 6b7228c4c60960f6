/*
 * Wraps a bound function reference; invoke calls resetFilterSelections on the bound receiver.
 */
package androidx.room

import app.pointer.LibraryViewModel

/** A bound function reference of the app's compiled code (kind 5: FilterViewModel::resetFilterSelections). */
class q_2(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val kind: Int) :
    kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    /**
     * A receiver of any other type than LibraryViewModel throws ClassCastException here.
     */
    override fun invoke(): Any? = (boundReceiver as LibraryViewModel).resetFilterSelections()
}
