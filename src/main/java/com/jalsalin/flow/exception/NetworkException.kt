/*
 * Wraps a throwable's message with an optional string resource id, where -1 means unset, and an
 * integer code.
 */
package com.jalsalin.flow.exception

import androidx.annotation.StringRes

class NetworkException(e: Throwable, @StringRes var stringId: Int = -1, var code: Int = 0) :
    Exception(e.message) {

    /**
     * 是否有效的字符串id
     */
    fun isValidStringId(): Boolean {
        return stringId != -1
    }
}
