/*
 * Exposes a three-level tree to media browser clients: a root with two fixed folders, livestreams
 * as playable items, and radio shows as folders that each open onto that show's latest media. When
 * the service is created it takes over the player's media session by installing its own connector
 * and publishing the session token; when it is destroyed it hands the session back and cancels its
 * coroutines. Children below the root load asynchronously on the main scope, with the result
 * detached until the data arrives. Play requests from the browser go through the inner connector
 * into the player's letterbox controller.
 */
package ch.srg.srgplayer.common.service

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat.MediaItem
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.session.MediaSessionCompat
import android.util.Log
import androidx.media.MediaBrowserServiceCompat
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.dataProvider.integrationlayer.data.remote.SRGMediaMetadata
import ch.srg.dataProvider.integrationlayer.data.remote.SearchParams
import ch.srg.dataProvider.integrationlayer.data.remote.Transmission
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.dataProvider.integrationlayer.request.SearchProvider
import ch.srg.dataProvider.integrationlayer.request.parameters.IlPaging
import ch.srg.srgmediaplayer.fragment.session.MediaSessionConnector
import ch.srg.srgplayer.common.R
import ch.srg.srgplayer.common.analytics.Tracker
import ch.srg.srgplayer.common.dataprovider.ChannelDataRepository
import ch.srg.srgplayer.common.dataprovider.IlDataProvider
import ch.srg.srgplayer.common.dataprovider.IlDataProvider.Companion.toBu
import ch.srg.srgplayer.common.dataprovider.userdata.MediaUserInformationRepository
import ch.srg.srgplayer.common.model.Player
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * The app's audio catalogue for media browsers (car screens): the radio livestreams and the radio
 * shows with their latest episodes. The chosen media plays in the app's player, from where the user
 * left it, through the player's media session.
 */
@AndroidEntryPoint
class PlayMediaBrowserService : Hilt_PlayMediaBrowserService() {

    @Inject
    lateinit var ilDataProvider: IlDataProvider

    @Inject
    lateinit var searchProvider: SearchProvider

    @Inject
    lateinit var userInformationRepository: MediaUserInformationRepository

    @Inject
    lateinit var channelDataRepository: ChannelDataRepository

    @Inject
    lateinit var tracker: Tracker

    @Inject
    lateinit var playPreferences: PlayPreferences

    @Inject
    lateinit var vendor: Vendor

    @Inject
    lateinit var config: PlaySRGConfig

    @Inject
    lateinit var player: Player

    /**
     * Runs on the main thread and is shared by child loading and by the connector's play requests;
     * it is cancelled in onDestroy, which stops coroutines that are still running.
     */
    private val scope = MainScope()

    override fun onCreate() {
        super.onCreate()
        val letterboxController = player.letterboxController
        // With no session there is nothing to connect to, so no connector is installed and no
        // token is published.
        val mediaSession = letterboxController.mediaSession ?: return
        // The connector is what routes the browser's play-from-id and play-from-search commands to
        // the overrides below.
        letterboxController.setMediaSession(mediaSession, BrowserSessionConnector(mediaSession))
        // Publishing the player's own token makes connected browsers control and display the same
        // session the app plays through.
        sessionToken = mediaSession.sessionToken
    }

    override fun onDestroy() {
        // Gives the session back to the player's own connector, which outlives this service.
        val letterboxController = player.letterboxController
        letterboxController.mediaSession?.let { letterboxController.setMediaSession(it, null) }
        // The session is handed back before the scope is cancelled.
        scope.cancel()
        super.onDestroy()
    }

    /**
     * Every client gets the same root with no extras; neither the package name nor the uid is
     * checked.
     */
    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): BrowserRoot {
        return BrowserRoot(MEDIA_ID_ROOT, null)
    }

    override fun onLoadChildren(parentId: String, result: Result<MutableList<MediaItem>>) {
        // The root's two folders are built synchronously from string resources, with no network
        // request.
        if (parentId == MEDIA_ID_ROOT) {
            result.sendResult(
                mutableListOf(
                    browsableItem(MEDIA_ID_LIVESTREAMS, getString(R.string.LIVE_RADIO_TITLE), null),
                    browsableItem(MEDIA_ID_SHOWS, getString(R.string.RADIO_SHOW_ACCESS_TITLE), null)
                )
            )
            return
        }
        // This marks the result as sent later; returning from onLoadChildren without either
        // sending or detaching it is an error in MediaBrowserServiceCompat.
        result.detach()
        scope.launch {
            // Any failure becomes null, which the browser receives as a failed load rather than as
            // an empty folder.
            val items = try {
                loadChildren(parentId)
            } catch (e: Exception) {
                Log.e(TAG, "Children of $parentId not loaded", e)
                null
            }
            result.sendResult(items)
        }
    }

    /**
     * Maps a parent id to its children: "livestreams" gives playable audio livestreams; "shows"
     * gives one folder per radio show with id "show/" plus its urn; "show/x" strips the prefix and
     * lists the latest media of show "x"; any other id gives an empty list.
     */
    private suspend fun loadChildren(parentId: String): MutableList<MediaItem> {
        return when {
            parentId == MEDIA_ID_LIVESTREAMS ->
                ilDataProvider.getLivestreams(vendor, MediaType.AUDIO).list.map { playableItem(it) }

            parentId == MEDIA_ID_SHOWS -> ilDataProvider.getAlphabeticalShows(vendor, Transmission.RADIO).list.map { show ->
                browsableItem(SHOW_PREFIX + show.urn, show.title, show.imageUrl.rawUrl)
            }

            parentId.startsWith(SHOW_PREFIX) ->
                ilDataProvider.getLatestMediaByShowUrn(parentId.removePrefix(SHOW_PREFIX)).list.map { playableItem(it) }

            else -> emptyList()
        }.toMutableList()
    }

    /**
     * The icon is set only for a non-empty URL, so both null and "" produce an item without an
     * icon.
     */
    private fun browsableItem(mediaId: String, title: String, imageUrl: String?): MediaItem {
        val description = MediaDescriptionCompat.Builder()
            .setMediaId(mediaId)
            .setTitle(title)
            .setIconUri(imageUrl?.takeIf { it.isNotEmpty() }?.let { Uri.parse(it) })
            .build()
        return MediaItem(description, MediaItem.FLAG_BROWSABLE)
    }

    /**
     * The media id is the urn, and that urn is what playFromMediaId receives when the user picks
     * the item.
     */
    private fun playableItem(media: SRGMediaMetadata): MediaItem {
        val description = MediaDescriptionCompat.Builder()
            .setMediaId(media.urn)
            .setTitle(media.title)
            .setSubtitle(media.lead)
            .setIconUri(media.imageUrl.rawUrl.takeIf { it.isNotEmpty() }?.let { Uri.parse(it) })
            .build()
        return MediaItem(description, MediaItem.FLAG_PLAYABLE)
    }

    /**
     * Plays what the browser asks for in the app's player: a media id from the position the user
     * reached, a search with its first audio found.
     */
    private inner class BrowserSessionConnector(mediaSession: MediaSessionCompat) :
        MediaSessionConnector(mediaSession, this@PlayMediaBrowserService) {

        override fun playFromMediaId(media: String) {
            scope.launch {
                // The saved position is read synchronously, so the read runs on IO; play then
                // resumes on the main thread from where the user left off.
                val position = withContext(Dispatchers.IO) { userInformationRepository.getMediaPositionSynchronous(media) }
                player.letterboxController.play(media, position)
            }
        }

        override fun playFromSearch(query: String, extras: Bundle?) {
            scope.launch {
                try {
                    // Only one audio result is requested, since only the first one is played; the
                    // extras are ignored.
                    val found = searchProvider.searchMedias(
                        vendor.toBu(), query, SearchParams.MediaParams(mediaType = MediaType.AUDIO), IlPaging.Size(1)
                    ).list.firstOrNull()
                    // No match plays nothing, and search errors are only logged.
                    if (found != null) {
                        player.letterboxController.playMedia(found, null)
                    }
                } catch (e: Exception) {
                    Log.e(TAG, "Search of $query failed", e)
                }
            }
        }
    }

    /**
     * The media ids of the tree; a show folder's id is SHOW_PREFIX followed by the show's urn.
     */
    companion object {
        private const val TAG = "PlayMediaBrowser"
        private const val MEDIA_ID_ROOT = "root"
        private const val MEDIA_ID_LIVESTREAMS = "livestreams"
        private const val MEDIA_ID_SHOWS = "shows"
        private const val SHOW_PREFIX = "show/"

        /**
         * True when this build offers the media browser: the service is enabled, by the manifest
         * or later by the package manager.
         */
        fun isEnabled(context: Context): Boolean {
            val component = ComponentName(context, PlayMediaBrowserService::class.java)
            val packageManager = context.packageManager
            // Explicitly enabled gives true and any disabled state gives false; the default state
            // falls back to the enabled attribute declared in the manifest.
            return when (packageManager.getComponentEnabledSetting(component)) {
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED -> true
                PackageManager.COMPONENT_ENABLED_STATE_DEFAULT -> try {
                    // MATCH_DISABLED_COMPONENTS lets the lookup find the service even when its
                    // declared state is disabled, so the flag can be read.
                    packageManager.getServiceInfo(component, PackageManager.MATCH_DISABLED_COMPONENTS).enabled
                } catch (e: PackageManager.NameNotFoundException) {
                    // A service that is not declared at all counts as not enabled.
                    false
                }
                else -> false
            }
        }
    }
}
