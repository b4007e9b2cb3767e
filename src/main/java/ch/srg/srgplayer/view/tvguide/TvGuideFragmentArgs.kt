/*
 * Holds the TV guide screen's single optional "date" argument and moves it to and from a Bundle or
 * a SavedStateHandle. Both factories read an absent key as null, just like a stored null, so
 * neither one throws on missing input.
 */
package ch.srg.srgplayer.view.tvguide

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TvGuideFragmentArgs(
    val date: String? = null,
) : NavArgs {
    fun toBundle() = Bundle().apply {
        putString("date", this@TvGuideFragmentArgs.date)
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().also {
        it["date"] = this.date
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TvGuideFragmentArgs {
            // Sets this class's loader on the bundle before reading, as the show detail arguments
            // do.
            bundle.classLoader = TvGuideFragmentArgs::class.java.classLoader
            val __date : String?
            if (bundle.containsKey("date")) {
                __date = bundle.getString("date")
            } else {
                 __date = null
            }
            return TvGuideFragmentArgs(__date)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TvGuideFragmentArgs {
            val __date : String?
            if (savedStateHandle.contains("date")) {
                // A present key may still hold null, which passes through unchanged because date
                // is nullable.
                __date = savedStateHandle["date"]
            } else {
                __date = null
            }
            return TvGuideFragmentArgs(__date)
        }
    }
}
