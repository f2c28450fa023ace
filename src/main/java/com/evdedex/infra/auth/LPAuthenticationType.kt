/*
 * Lists the authentication modes, each with a fixed integer for storage. fromStorageVal maps an
 * integer back through a SparseArray and returns null for unknown values.
 */
package com.evdedex.infra.auth

import android.util.SparseArray

enum class LPAuthenticationType(val storageVal: Int) {
    SIGN_UP(0),
    UN_AUTH(1),
    AUTH(2);

    companion object {
        private val storageValMap = SparseArray<LPAuthenticationType>(values().size).apply {
            values().forEach {
                put(it.storageVal, it)
            }
        }

        fun fromStorageVal(storageVal: Int) = storageValMap.get(storageVal)
    }
}
