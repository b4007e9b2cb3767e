@file:JvmName("ExceptionUtilsKt")

package ch.srg.srgmediaplayer.fragment.utils

import androidx.media3.datasource.HttpDataSource

/**
 * The HTTP response code failure in this throwable's cause chain, if any.
 */
fun Throwable.getInvalidResponseCodeExceptionIfExist(): HttpDataSource.InvalidResponseCodeException? {
    var cause: Throwable? = this
    while (cause != null) {
        if (cause is HttpDataSource.InvalidResponseCodeException) {
            return cause
        }
        cause = cause.cause
    }
    return null
}
