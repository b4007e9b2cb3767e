/*
 * Delivers each value set on the LiveData only once, even when an observer becomes active again
 * and LiveData replays the last value.
 */
package ch.srg.srgplayer.common.utils

import android.util.Log
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {

    /**
     * Set by every setValue and cleared by the first wrapped observer that delivers, which marks
     * the value as consumed.
     */
    private val mPending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {

        // With several observers only the first one to run gets the value, because the flag is
        // already cleared for the rest.
        if (hasActiveObservers()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.")
        }

        // Observe the internal MutableLiveData
        super.observe(owner, Observer { t ->
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    /**
     * Raising the flag before super.setValue makes it already set when observers are notified.
     */
    override fun setValue(t: T?) {
        mPending.set(true)
        super.setValue(t)
    }

    /**
     * Used for cases where T is Void, to make calls cleaner.
     */
    @MainThread
    fun call() {
        @Suppress("UNCHECKED_CAST")
        setValue(null as T)
    }

    companion object {
        private const val TAG = "SingleLiveEvent"
    }
}
