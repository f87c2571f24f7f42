/*
 * Keeps a registry of callbacks grouped by the string form of a key, so one part of the code can
 * register listeners with addCall and another can fire them all with call, passing an optional
 * value and optionally dropping the group afterwards. Because keys pass through toString, the Int
 * 1 and the String "1" share one group.
 */
package com.melvodor.framwork.tools

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class Sync {
    private val freeSyncCallbackHashMaps: ConcurrentHashMap<Any, CopyOnWriteArrayList<(Any?) -> Unit>> by lazy { ConcurrentHashMap<Any, CopyOnWriteArrayList<(Any?) -> Unit>>() }


    fun <T> addCall(key: Any, callBack: (T) -> Unit) {
        val k = key.toString()
        if (freeSyncCallbackHashMaps.containsKey(k)) {
            val vals = freeSyncCallbackHashMaps[k]
            vals?.add(callBack as (Any?) -> Unit)
        } else {
            val vals = CopyOnWriteArrayList<(Any?) -> Unit>()
            vals.add(callBack as (Any?) -> Unit)
            freeSyncCallbackHashMaps[k] = vals
        }
    }

    /**
     * Fires the group with a null value, so each callback receives null.
     */
    fun call(key: Any, isRemove: Boolean = false) {
        this.call(key, null, isRemove)
    }

    fun <T> call(key: Any, value: T? = null, isRemove: Boolean = false) {
        val k = key.toString()
        if (!freeSyncCallbackHashMaps.containsKey(k)) {
            return
        }
        for (callBacks in freeSyncCallbackHashMaps) {
            if (callBacks.key.equals(k)) {
                for (callBack in callBacks.value) {
                    callBack(value)
                }
            }
        }
        // Removal happens only after every callback has run, so a callback registered under the
        // same key during this call is discarded too.
        if (isRemove) {
            freeSyncCallbackHashMaps.remove(k)
        }
    }

    /**
     * Uses the key as given, without toString, so it matches only the string form used when
     * registering.
     */
    fun remove(key: String) {
        freeSyncCallbackHashMaps.remove(key)
    }
}
