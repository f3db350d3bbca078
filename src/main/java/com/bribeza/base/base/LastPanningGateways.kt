/*
 * get uses double-checked locking. A volatile read returns a ready instance without locking, and
 * only the first callers synchronize, where exactly one runs the creator.
 */
package com.bribeza.base.base

/**
 * Base of companion objects that hold one instance made from an argument on first use:
 * `companion object : LastPanningGateways<Manager, Context>(::Manager)`, then `Manager.get(context)`.
 */
open class LastPanningGateways<out T, in A>(creator: (A) -> T) {
    private var creator: ((A) -> T)? = creator
    @Volatile
    private var instance: T? = null

    fun get(arg: A): T {
        val i = instance
        if (i != null) {
            return i
        }
        return synchronized(this) {
            val i2 = instance
            if (i2 != null) {
                i2
            } else {
                val created = creator!!(arg)
                instance = created
                // The creator is dropped after its one use, so whatever it captured can be
                // collected; the arg of every later call is ignored.
                creator = null
                created
            }
        }
    }
}
