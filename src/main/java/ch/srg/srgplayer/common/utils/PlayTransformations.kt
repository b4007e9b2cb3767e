/*
 * Wraps a LiveData so that repeats of the last value are dropped, using either plain equality or a
 * supplied comparison.
 */
package ch.srg.srgplayer.common.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

object PlayTransformations {

    @JvmStatic
    fun <T> distinctUntilChanged(source: LiveData<T>): LiveData<T> {
        return distinctUntilChanged(source, object : EqualsCallback<T> {
            // Null is never equal to anything, so a null input is always passed on.
            override fun isEquals(o1: T, o2: T) = o1 != null && o1 == o2
        })
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> distinctUntilChanged(source: LiveData<T>, callback: EqualsCallback<T>): LiveData<T> {
        val output = MediatorLiveData<T>()

        // While the output has no value, including after a null, every input is posted; otherwise
        // only inputs the callback reports as different are posted.
        output.addSource(source) { input ->
            when (output.value) {
                null -> output.postValue(input)
                else -> if (!callback.isEquals(output.value as T, input)) {
                    output.postValue(input)
                }
            }
        }
        return output
    }

    interface EqualsCallback<T> {
        fun isEquals(t1: T, t2: T): Boolean
    }
}
