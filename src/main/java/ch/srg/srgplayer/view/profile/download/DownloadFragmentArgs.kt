/*
 * Holds one navigation argument, openFromShortcuts, and converts it to and from a Bundle or a
 * SavedStateHandle under the same key. A missing key falls back to false in both readers. This is
 * what DownloadFragment reads to decide whether to record the shortcut event.
 */
package ch.srg.srgplayer.view.profile.download

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DownloadFragmentArgs(
    val openFromShortcuts: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("openFromShortcuts", this.openFromShortcuts)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("openFromShortcuts", this.openFromShortcuts)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DownloadFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = DownloadFragmentArgs::class.java.classLoader
            val __openFromShortcuts : Boolean
            // When the key is missing, for example on a plain navigation without arguments, the
            // value is false rather than an error.
            if (bundle.containsKey("openFromShortcuts")) {
                __openFromShortcuts = bundle.getBoolean("openFromShortcuts")
            } else {
                __openFromShortcuts = false
            }
            return DownloadFragmentArgs(__openFromShortcuts)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DownloadFragmentArgs {
            val __openFromShortcuts : Boolean?
            if (savedStateHandle.contains("openFromShortcuts")) {
                __openFromShortcuts = savedStateHandle["openFromShortcuts"]
                // A handle can hold an explicit null under the key, which a Boolean argument
                // rejects instead of treating as false.
                if (__openFromShortcuts == null) {
                    throw IllegalArgumentException("Argument \"openFromShortcuts\" of type boolean does not support null values")
                }
            } else {
                __openFromShortcuts = false
            }
            return DownloadFragmentArgs(__openFromShortcuts)
        }
    }
}
