/*
 * Lets objects that Hilt does not build reach singleton bindings. getAppEntryPoint looks up the
 * AppEntryPoint accessor on the application's component, and each property of the interface
 * returns the instance bound there for its type. The Context extension only forwards to the
 * top-level function.
 */
package ch.srg.srgplayer.common.utils.dagger

import android.content.Context
import androidx.databinding.ObservableBoolean
import ch.srg.dataProvider.integrationlayer.request.IlService
import ch.srg.srgplayer.common.analytics.Tracker
import ch.srg.srgplayer.common.dataprovider.ChannelDataRepository
import ch.srg.srgplayer.common.dataprovider.userdata.DownloadRepository
import ch.srg.srgplayer.common.dataprovider.userdata.MediaUserInformationRepository
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository
import ch.srg.srgplayer.common.model.Player
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

/**
 * Application-wide dependencies for classes that Hilt does not inject (views, adapters, view
 * holders).
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface AppEntryPoint {
    val downloadRepository: DownloadRepository
    val tracker: Tracker
    val ilService: IlService
    val player: Player
    val notificationEnabled: ObservableBoolean
    val radioChannelRepository: ChannelDataRepository
    val mediaUserInformationRepository: MediaUserInformationRepository
    val userDataRepository: UserDataRepository
}

fun getAppEntryPoint(context: Context): AppEntryPoint {
    // Going through applicationContext lets any Context, such as an activity's or a view's, reach
    // the same application component. The lookup works only when the application is a Hilt
    // application.
    return EntryPointAccessors.fromApplication(context.applicationContext, AppEntryPoint::class.java)
}

/**
 * Both functions would compile to a static getAppEntryPoint(Context) in the same class. This JVM
 * name avoids the clash, so Java callers write appEntryPoint(context) for the extension.
 */
@JvmName("appEntryPoint")
fun Context.getAppEntryPoint(): AppEntryPoint = getAppEntryPoint(this)
