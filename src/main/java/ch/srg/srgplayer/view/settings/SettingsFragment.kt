/*
 * Shows the settings screen: onViewCreated sets up the toolbar and adds SettingsPreferenceFragment
 * as a child, which builds every preference in code and reads this parent's injected fields
 * through requireParentFragment. The keyed switches go through PlayPreferencesDataStore into the
 * app's shared preferences, and the download keys also re-apply the download settings. Continuous
 * playback and the server entry are not persistent and write their own values in change listeners.
 * Deletions ask for confirmation, then run on Dispatchers.IO.
 */
package ch.srg.srgplayer.view.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit
import androidx.navigation.fragment.findNavController
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceDataStore
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceScreen
import androidx.preference.SwitchPreferenceCompat
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.dataProvider.integrationlayer.request.IlHost
import ch.srg.srgplayer.BuildConfig
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.BasePlayApplication
import ch.srg.srgplayer.common.analytics.userconsent.ConsentManager
import ch.srg.srgplayer.common.dataprovider.ChannelDataRepository
import ch.srg.srgplayer.common.dataprovider.IlDataProvider
import ch.srg.srgplayer.common.dataprovider.SubscriptionRepository
import ch.srg.srgplayer.common.dataprovider.middleware.MiddlewareDataSource
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository
import ch.srg.srgplayer.common.db.dao.UserDAO
import ch.srg.srgplayer.common.synchronization.PlayIdentityManager
import ch.srg.srgplayer.common.utils.config.IlHostSetting
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences
import ch.srg.srgplayer.data.onboarding.PlayOnboarding
import ch.srg.srgplayer.databinding.FragmentSettingsHomeBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The settings: playback, display and download preferences, privacy (the consent settings), the
 * feature tours, the removal of the user's data, and what the app is and the server it talks to.
 */
@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {

    /**
     * Set by inject() when Hilt_SettingsFragment.onAttach runs, so these lateinit fields can be
     * read only once the fragment is attached; an earlier read throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var playSRGConfig: PlaySRGConfig

    @Inject
    lateinit var ilDataProvider: IlDataProvider

    @Inject
    lateinit var consentManager: ConsentManager

    @Inject
    lateinit var playOnboarding: PlayOnboarding

    @Inject
    lateinit var vendor: Vendor

    @Inject
    lateinit var ilHost: IlHost

    @Inject
    lateinit var userDataRepository: UserDataRepository

    @Inject
    lateinit var subscriptionRepository: SubscriptionRepository

    @Inject
    lateinit var channelDataRepository: ChannelDataRepository

    @Inject
    lateinit var middlewareDataSource: MiddlewareDataSource

    @Inject
    lateinit var userDAO: UserDAO

    @Inject
    lateinit var playPreferences: PlayPreferences

    @Inject
    lateinit var playIdentityManager: PlayIdentityManager

    /**
     * Assigned in onCreateView, so it is valid only from then on; onViewCreated depends on it.
     */
    private lateinit var binding: FragmentSettingsHomeBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSettingsHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.appbarLayout.toolbar)
        binding.appbarLayout.toolbar.setTitle(R.string.SETTINGS_TITLE)
        // After recreation the child FragmentManager restores the previous
        // SettingsPreferenceFragment into the container; adding one only when the container is
        // empty keeps a fresh instance from replacing it.
        if (childFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            childFragmentManager.commit { replace(R.id.fragment_container, SettingsPreferenceFragment()) }
        }
    }

    /**
     * The list of settings. The switches write into the app's preferences.
     */
    class SettingsPreferenceFragment : PreferenceFragmentCompat() {

        /**
         * Holds only because the fragment is added as a child of SettingsFragment; anywhere else,
         * requireParentFragment or the cast throws.
         */
        private val settings: SettingsFragment
            get() = requireParentFragment() as SettingsFragment

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            val context = preferenceManager.context
            // Resolved once; the click lambdas below capture this instance rather than looking up
            // the parent again.
            val settings = settings
            // Set before any preference is created and attached, so each keyed switch reads its
            // initial state from this store and saves into it. The application context keeps the
            // store from holding the activity.
            preferenceManager.preferenceDataStore = PlayPreferencesDataStore(settings.playPreferences, context.applicationContext)
            val screen = preferenceManager.createPreferenceScreen(context)

            val playback = category(screen, R.string.SETTINGS_PLAYBACK)
            playback.addPreference(switch(PlayPreferences.KEY_SHOW_SUBTITLES, R.string.SETTINGS_SUBTITLES, settings.playPreferences.isUserShowSubtitles))
            playback.addPreference(switch(PlayPreferences.KEY_SHOW_AUDIO_DESCRIPTION, R.string.SETTINGS_AUDIO_DESCRIPTION, settings.playPreferences.isUserShowAudioDescription))
            playback.addPreference(switch(PlayPreferences.KEY_VIDEO_BACKGROUND, R.string.SETTINGS_BACKGROUND_VIDEO, settings.playPreferences.isVideoBackgroundEnable))
            // Not stored under a key of its own: its state is derived from the stored delay, see
            // continuousPlayback.
            playback.addPreference(continuousPlayback(settings.playPreferences))

            val display = category(screen, R.string.SETTINGS_DISPLAY)
            display.addPreference(switch(PlayPreferences.KEY_AUDIO_CONTENT_HOMEPAGE, R.string.SETTINGS_AUDIO_HOMEPAGE, settings.playPreferences.isAudioContentHomepagePreferred))
            display.addPreference(switch(PlayPreferences.KEY_PODCAST_IMAGE, R.string.SETTINGS_PODCAST_IMAGES, settings.playPreferences.isPodcastImageEnabled))

            val downloads = category(screen, R.string.SETTINGS_DOWNLOADS)
            downloads.addPreference(switch(PlayPreferences.KEY_DOWNLOAD_SD_ONLY, R.string.SETTINGS_DOWNLOAD_SD_ONLY, settings.playPreferences.isDownloadSDOnly))
            downloads.addPreference(switch(PlayPreferences.KEY_DOWNLOAD_METERED, R.string.SETTINGS_DOWNLOAD_METERED, settings.playPreferences.isDownloadMeteredSupported))
            downloads.addPreference(switch(PlayPreferences.KEY_DOWNLOAD_ROAMING, R.string.SETTINGS_DOWNLOAD_ROAMING, settings.playPreferences.isDownloadRoamingSupported))

            val privacy = category(screen, R.string.SETTINGS_PRIVACY)
            privacy.addPreference(action(R.string.SETTINGS_PRIVACY_SETTINGS) { settings.consentManager.showSecondLayer(requireActivity()) })

            val features = category(screen, R.string.SETTINGS_FEATURES)
            // Uses the parent's NavController; R.id.feature_list must be reachable from the
            // current destination, else navigate throws.
            features.addPreference(action(R.string.SETTINGS_FEATURES) { settings.findNavController().navigate(R.id.feature_list) })
            features.addPreference(action(R.string.SETTINGS_RESET_FEATURES) { settings.playOnboarding.clearReadPages() })

            val data = category(screen, R.string.SETTINGS_PERSONAL_DATA)
            data.addPreference(deletion(R.string.SETTINGS_DELETE_HISTORY) { settings.userDataRepository.deleteAllHistoryForUser() })
            data.addPreference(deletion(R.string.SETTINGS_DELETE_FAVORITES) { settings.userDataRepository.removeAllFromFavorite() })
            data.addPreference(deletion(R.string.SETTINGS_DELETE_WATCH_LATER) { settings.userDataRepository.removeAllFromWatchItLater() })

            val about = category(screen, R.string.SETTINGS_ABOUT)
            // Shown as the version name followed by the version code in parentheses.
            about.addPreference(info(R.string.SETTINGS_VERSION, "${BuildConfig.VERSION_NAME} (${BuildConfig.VERSION_CODE})"))
            about.addPreference(server(settings))

            // Assigned last, once the tree is complete and the data store is in place.
            preferenceScreen = screen
        }

        /**
         * Adds the category to the screen before returning it, so callers only add children. No
         * icon space is reserved, since none of these preferences has an icon.
         */
        private fun category(screen: PreferenceScreen, titleRes: Int): PreferenceCategory {
            val category = PreferenceCategory(preferenceManager.context)
            category.setTitle(titleRes)
            category.isIconSpaceReserved = false
            screen.addPreference(category)
            return category
        }

        /**
         * Shows the stored setting, else [value]: a switch stores the state it shows, so the app's
         * default must be the switch's default.
         */
        private fun switch(key: String, titleRes: Int, value: Boolean): SwitchPreferenceCompat {
            // The key links the switch to its entry in PlayPreferencesDataStore; the default
            // applies only while that key has no stored value.
            return SwitchPreferenceCompat(preferenceManager.context).apply {
                this.key = key
                setTitle(titleRes)
                setDefaultValue(value)
                isIconSpaceReserved = false
            }
        }

        /**
         * On: the next media follows after the configured delay (the stored delay is removed); off:
         * the delay 0, which switches continuous playback off.
         */
        private fun continuousPlayback(playPreferences: PlayPreferences): SwitchPreferenceCompat {
            return SwitchPreferenceCompat(preferenceManager.context).apply {
                setTitle(R.string.SETTINGS_CONTINUOUS_PLAYBACK)
                // Checked when the current delay is positive; with no stored delay, the value
                // userContinuousPlaybackDelay returns by default decides.
                setDefaultValue(playPreferences.userContinuousPlaybackDelay > 0)
                // Not persistent, so the switch stores no boolean of its own and
                // PlayPreferencesDataStore is never called for it; its state is rebuilt from the
                // delay each time the screen is built.
                isPersistent = false
                isIconSpaceReserved = false
                setOnPreferenceChangeListener { _, on ->
                    playPreferences.sharedPreferences.edit().apply {
                        // The new value is untyped, hence the comparison with true; the write goes
                        // straight to the shared preferences, not through the data store.
                        if (on == true) remove(PlayPreferences.KEY_CONTINUOUS_PLAYBACK_DELAY) else putInt(PlayPreferences.KEY_CONTINUOUS_PLAYBACK_DELAY, 0)
                    }.apply()
                    // Accepts the change so the switch shows the new state.
                    true
                }
            }
        }

        /**
         * The integration-layer server the app talks to; another address is stored for the next
         * start, when the app's components are built with it.
         */
        private fun server(settings: SettingsFragment): EditTextPreference {
            return EditTextPreference(preferenceManager.context).apply {
                key = PlayPreferences.KEY_IL_HOST
                setTitle(R.string.SETTINGS_SERVER)
                // Reuses the title set just above, so the order of these two lines matters.
                dialogTitle = title
                // Built once from the injected vendor and host: the vendor name, a middle dot,
                // then the base URL.
                summary = "${settings.vendor.name} · ${settings.ilHost.baseUrl}"
                text = settings.ilHost.baseUrl
                // Not persistent, so the preference does not save the text under KEY_IL_HOST;
                // IlHostSetting.set in the listener stores it instead.
                isPersistent = false
                isIconSpaceReserved = false
                setOnPreferenceChangeListener { preference, baseUrl ->
                    IlHostSetting.set(preference.context, baseUrl as String)
                    // Reads the setting back rather than echoing the input, so the summary shows
                    // what IlHostSetting holds; the injected ilHost stays unchanged for this run.
                    preference.summary = getString(R.string.SETTINGS_SERVER_NEXT_START, IlHostSetting.get(preference.context).baseUrl)
                    true
                }
            }
        }

        /**
         * A click-only row with no key, so nothing is persisted for it; returning true from the
         * listener marks the click as handled.
         */
        private fun action(titleRes: Int, onClick: () -> Unit): Preference {
            return Preference(preferenceManager.context).apply {
                setTitle(titleRes)
                isIconSpaceReserved = false
                setOnPreferenceClickListener {
                    onClick()
                    true
                }
            }
        }

        /**
         * Removes data after the user confirmed it.
         */
        private fun deletion(titleRes: Int, delete: () -> Unit): Preference {
            // The positive button starts the deletion in a new MainScope on Dispatchers.IO. That
            // scope is not tied to this fragment, so the deletion keeps running after the screen
            // closes. Cancel only dismisses the dialog, and requireContext needs the fragment
            // attached at click time.
            return action(titleRes) {
                AlertDialog.Builder(requireContext())
                    .setTitle(titleRes)
                    .setMessage(R.string.SETTINGS_DELETE_CONFIRM)
                    .setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(android.R.string.ok) { _, _ -> MainScope().launch(Dispatchers.IO) { delete() } }
                    .show()
            }
        }

        /**
         * A read-only row: not selectable, so clicks do nothing.
         */
        private fun info(titleRes: Int, summary: String): Preference {
            return Preference(preferenceManager.context).apply {
                setTitle(titleRes)
                this.summary = summary
                isSelectable = false
                isIconSpaceReserved = false
            }
        }
    }

    /**
     * Reads and writes the switches in the app's preferences; the download settings go to the
     * download repository at once.
     */
    private class PlayPreferencesDataStore(private val playPreferences: PlayPreferences, private val application: Context) : PreferenceDataStore() {
        /**
         * Only booleans are overridden, because the switches are the only preferences here that
         * have a key and persist; the others have no key or set isPersistent to false. defValue is
         * the switch's default from setDefaultValue.
         */
        override fun getBoolean(key: String?, defValue: Boolean): Boolean {
            return playPreferences.sharedPreferences.getBoolean(key, defValue)
        }

        override fun putBoolean(key: String?, value: Boolean) {
            playPreferences.sharedPreferences.edit().putBoolean(key, value).apply()
            // Re-applies the download settings only for the three download keys; other switches
            // are just stored, and a null key is not in the set.
            if (key in DOWNLOAD_KEYS) BasePlayApplication.get(application).applyDownloadSettings()
        }
    }

    companion object {
        /**
         * The switches whose change must reach BasePlayApplication.applyDownloadSettings at once.
         */
        private val DOWNLOAD_KEYS = setOf(PlayPreferences.KEY_DOWNLOAD_SD_ONLY, PlayPreferences.KEY_DOWNLOAD_METERED, PlayPreferences.KEY_DOWNLOAD_ROAMING)
    }
}
