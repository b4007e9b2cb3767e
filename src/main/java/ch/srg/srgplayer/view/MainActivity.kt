package ch.srg.srgplayer.view

import android.Manifest
import android.app.SearchManager
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupWithNavController
import ch.srg.srgmediaplayer.service.LetterboxUserInteractionManager
import ch.srg.srgplayer.MainNavigationDirections
import ch.srg.srgplayer.PlayMobileApplication
import ch.srg.srgplayer.R
import ch.srg.srgplayer.applink.AppLinkDispatcher
import ch.srg.srgplayer.common.analytics.Tracker
import ch.srg.srgplayer.common.analytics.userconsent.ConsentManager
import ch.srg.srgplayer.common.dataprovider.userdata.MediaUserInformationRepository
import ch.srg.srgplayer.common.model.Player
import ch.srg.srgplayer.common.offline.identity.OfflinePlayIdentityManager
import ch.srg.srgplayer.common.utils.PlayDeepLink
import ch.srg.srgplayer.common.utils.google.InAppReview
import ch.srg.srgplayer.common.utils.google.InAppUpdate
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences
import ch.srg.srgplayer.common.viewmodel.MainViewModel
import ch.srg.srgplayer.data.onboarding.PlayOnboarding
import ch.srg.srgplayer.databinding.ActivityMainBinding
import ch.srg.srgplayer.fragments.UpdateDialogFragment
import ch.srg.srgplayer.fragments.WhatIsNewDialogFragment
import ch.srg.srgplayer.view.feature.pages.OnBoardingFragmentArgs
import ch.srg.srgplayer.view.player.PlayerOverlayFragment
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener
import com.usercentrics.sdk.Usercentrics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The app's only activity: the bottom navigation between the homes, the navigation host of the
 * main graph, the player overlay with its mini player and the service status message. At the
 * start it asks for consent, shows the next unread onboarding, the update and what's-new notes
 * and the in-app update and review; it opens the links and searches it is started with.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    @Inject
    lateinit var inAppReview: InAppReview

    @Inject
    lateinit var inAppUpdate: InAppUpdate

    @Inject
    lateinit var playPreferences: PlayPreferences

    @Inject
    lateinit var mediaUserInformationRepository: MediaUserInformationRepository

    @Inject
    lateinit var playIdentityManager: OfflinePlayIdentityManager

    @Inject
    lateinit var player: Player

    @Inject
    lateinit var appLinkDispatcher: AppLinkDispatcher

    @Inject
    lateinit var consentManager: ConsentManager

    @Inject
    lateinit var tracker: Tracker

    @Inject
    lateinit var userInteractionManager: LetterboxUserInteractionManager

    private lateinit var binding: ActivityMainBinding
    private lateinit var navController: NavController
    private val mainViewModel: MainViewModel by viewModels()

    /** The homes of the bottom navigation are top-level: their toolbars show no up arrow. */
    lateinit var appBarConfiguration: AppBarConfiguration
        private set

    /** Null where the cast framework is not available on the device. */
    var castContext: CastContext? = null
        private set

    var castState: Int = CastState.NO_DEVICES_AVAILABLE
        private set

    /** The cast route item of the current toolbar menu; fragments show and tint it. */
    var mediaRouteMenuItem: MenuItem? = null
        private set

    private val castStateListener = CastStateListener { state -> castState = state }

    private val requestNotificationPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            updateNotificationEnabled()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        navController = navHostFragment.navController
        appBarConfiguration = AppBarConfiguration(binding.bottomNavigation.menu)
        binding.bottomNavigation.setupWithNavController(navController)

        castContext = try {
            CastContext.getSharedInstance(this)
        } catch (e: Exception) {
            Log.w(TAG, "Cast is not available", e)
            null
        }
        castContext?.let {
            castState = it.castState
            it.addCastStateListener(castStateListener)
        }
        addMenuProvider(CastMenuProvider())

        if (savedInstanceState == null) {
            showStartDialogs()
            // The navigation host opens the graph's deep links of the starting intent itself.
            if (Intent.ACTION_SEARCH == intent.action || intent.data?.let { !navController.graph.hasDeepLink(it) } == true) {
                handleIntent(intent)
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        updateNotificationEnabled()
    }

    override fun onDestroy() {
        castContext?.removeCastStateListener(castStateListener)
        super.onDestroy()
    }

    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    /**
     * Consent first while the user has not decided (the banner is shown over the home), then the update and what's-new notes of
     * this version, then the next feature tour the user has not seen, at the first launch (which
     * isFirstLaunch records) as at every later one; a tour shown counts as read, so it is not shown again.
     */
    private fun showStartDialogs() {
        val application = PlayMobileApplication.get(this)
        inAppReview.onAppLaunched()
        Usercentrics.getInstance().isReady({ status ->
            if (status.shouldCollectConsent) {
                consentManager.showFirstLayer(this)
            }
        }, { error -> Log.w(TAG, "Consent settings not available", error) })
        UpdateDialogFragment.showUpdateIfNecessary(this, application.middlewareDataSource)
        WhatIsNewDialogFragment.showWhatsNewAlertIfNecessary(this, application.middlewareDataSource)
        inAppUpdate.checkForUpdate(this)
        inAppReview.launchReviewIfDue(this)

        val playOnboarding = PlayOnboarding(this, application.vendor)
        playOnboarding.isFirstLaunch()
        playOnboarding.getNextNonReadOnboardingData()?.let { onboarding ->
            playOnboarding.markOnboardingRead(onboarding)
            navController.navigate(R.id.onboarding, OnBoardingFragmentArgs(onboarding).toBundle())
        }
    }

    /**
     * A search from the system search opens the search results, an app link or shortcut its
     * destination, an opened notification its media or show.
     */
    private fun handleIntent(intent: Intent?) {
        intent ?: return
        when {
            Intent.ACTION_SEARCH == intent.action -> {
                val query = intent.getStringExtra(SearchManager.QUERY)
                navController.navigate(MainNavigationDirections.openSearchResult(query))
            }
            Intent.ACTION_VIEW == intent.action && intent.data != null -> {
                appLinkDispatcher.dispatch(intent.data!!)?.let { openLink(it, null) }
            }
        }
    }

    fun navigateTo(deepLink: PlayDeepLink, navOptions: NavOptions?) {
        openLink(deepLink.uri, navOptions)
    }

    /**
     * A media link plays the media (from its start time, in seconds); any other link opens the
     * destination of the graph's deep link, when there is one.
     */
    private fun openLink(uri: Uri, navOptions: NavOptions?) {
        if (uri.host == PlayDeepLink.PATH_MEDIA) {
            val urn = uri.getQueryParameter(PlayDeepLink.PARAM_URN) ?: return
            val startTime = uri.getQueryParameter(PlayDeepLink.PARAM_START_TIME)?.toLongOrNull() ?: 0L
            player.letterboxController.play(urn, startTime * 1000L)
        } else if (navController.graph.hasDeepLink(uri)) {
            navController.navigate(uri, navOptions)
        }
    }

    /** Brings the player overlay down to its mini player, so the navigation below shows. */
    fun collapsePlayerOverlay() {
        (supportFragmentManager.findFragmentById(R.id.player_overlay_container) as? PlayerOverlayFragment)?.collapse()
    }

    /**
     * Asks for the notification permission where the system requires one (Android 13 on); the
     * answer updates the app's notification flag.
     */
    fun requestPostNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            requestNotificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            updateNotificationEnabled()
        }
    }

    private fun updateNotificationEnabled() {
        PlayMobileApplication.get(this).notificationEnabled.set(NotificationManagerCompat.from(this).areNotificationsEnabled())
    }

    /** Puts the cast route item in the menu of whichever toolbar is the action bar. */
    private inner class CastMenuProvider : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.menu_main_cast, menu)
            // Without the cast framework the item stays as inflated, hidden: there is nothing to cast to.
            mediaRouteMenuItem = castContext?.let {
                CastButtonFactory.setUpMediaRouteButton(applicationContext, menu, R.id.media_route_menu_item)
            }
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean = false
    }

    companion object {
        private const val TAG = "MainActivity"
    }
}
