/*
 * Provides DisplayMetrics filled with the real display size, system bar areas included.
 */
package ch.srg.srgplayer.utils.dagger

import android.content.Context
import android.util.DisplayMetrics
import androidx.activity.ComponentActivity
import dagger.Module
import dagger.Provides

@Module
class DisplayModule {
    @Provides
    fun provideDisplayMetrics(context: Context): DisplayMetrics {
        return DisplayMetrics().also {
            (context as ComponentActivity).windowManager.defaultDisplay.getRealMetrics(it)
        }
    }
}
