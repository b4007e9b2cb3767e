/*
 * Walks the settings screen reached from the profile menu and checks that each tapped preference
 * reaches where it is read: play preferences, the download repository, the IL host setting, the
 * Urban Airship privacy manager and the analytics consent label. Rows are found by title in the
 * PreferenceGroupAdapter of the PreferenceFragmentCompat nested in SettingsFragment. clickRow
 * scrolls a row into view, clicks it and idles the main looper before the test asserts.
 * rowSummaries reads the rows' summaries back, which is how the server row is checked.
 */
package ch.srg.srgplayer.view.settings

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceGroupAdapter
import androidx.recyclerview.widget.RecyclerView
import ch.srg.srgplayer.PlayMobileApplication
import ch.srg.srgplayer.R
import ch.srg.srgplayer.StartApp
import ch.srg.srgplayer.common.analytics.userconsent.ConsentManager
import ch.srg.srgplayer.common.utils.config.IlHostSetting
import ch.srg.srgplayer.view.MainActivity
import com.urbanairship.PrivacyManager
import com.urbanairship.UAirship
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowAlertDialog
import standin.il.IlStandInServer

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class SettingsJobTest {
    private val server = IlStandInServer.start()

    @After
    fun tearDown() = server.stop()

    /**
     * From the profile menu, the settings change a playback and a download preference (the
     * download repository follows at once) and the server (the IL host the app reads at its next
     * start), open the consent's second layer (deny all withdraws the consents) and the feature list.
     */
    @Test
    fun settingsChangePreferencesOpenConsentAndFeatureList() {
        val activity = StartApp.launch(server.baseUrl, settleSeconds = 0).get() as MainActivity
        val navController = Navigation.findNavController(activity, R.id.nav_host_container)
        activity.findViewById<View>(R.id.profile_home).performClick()
        StartApp.waitUntil { navController.currentDestination?.id == R.id.profile_home }
        // The settings entry is an options menu item of the profile home, so it is clicked through
        // the shadow activity.
        shadowOf(activity).clickMenuItem(R.id.play_settings)
        StartApp.waitUntil { navController.currentDestination?.id == R.id.play_settings }

        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        val settings = navHost.childFragmentManager.primaryNavigationFragment as SettingsFragment
        // The preferences live in a PreferenceFragmentCompat inside SettingsFragment's
        // fragment_container; its listView is the RecyclerView the helpers work on.
        val list = (settings.childFragmentManager.findFragmentById(R.id.fragment_container) as PreferenceFragmentCompat).listView
        // The trailing slash is dropped before the contains check, so a summary showing the
        // address with or without it passes.
        assertTrue(rowSummaries(list).any { it.contains(server.baseUrl.removeSuffix("/")) })

        // Subtitles start off, and one click must turn the stored preference on.
        assertFalse(activity.playPreferences.isUserShowSubtitles)
        clickRow(list, activity.getString(R.string.SETTINGS_SUBTITLES))
        assertTrue(activity.playPreferences.isUserShowSubtitles)

        val downloadRepository = PlayMobileApplication.get(activity).downloadRepository
        // Metered downloads start enabled; one click must turn off both the preference and the
        // repository's flag, with no restart in between.
        assertTrue(downloadRepository.downloadMeteredSupported)
        clickRow(list, activity.getString(R.string.SETTINGS_DOWNLOAD_METERED))
        assertFalse(activity.playPreferences.isDownloadMeteredSupported)
        assertFalse(downloadRepository.downloadMeteredSupported)

        // The new host is only stored and shown; the test never connects to it.
        val otherServer = "http://127.0.0.1:1/"
        clickRow(list, activity.getString(R.string.SETTINGS_SERVER))
        // The edit dialog is looked up as a DialogFragment in the preference fragment's parent
        // manager; single() fails the test if there is none or more than one.
        val serverDialog = (settings.childFragmentManager.findFragmentById(R.id.fragment_container) as PreferenceFragmentCompat)
            .parentFragmentManager.fragments.filterIsInstance<DialogFragment>().single().dialog as androidx.appcompat.app.AlertDialog
        serverDialog.findViewById<EditText>(android.R.id.edit)!!.setText(otherServer)
        serverDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The row's summary follows the new value once the dialog commits it.
        StartApp.waitUntil { rowSummaries(list).any { it.contains(otherServer) } }
        // IlHostSetting must return the text exactly as typed, trailing slash included.
        assertEquals(otherServer, IlHostSetting.get(activity).baseUrl)

        clickRow(list, activity.getString(R.string.SETTINGS_PRIVACY_SETTINGS))
        // The privacy row opens a platform AlertDialog, which the shadow records as the latest
        // one.
        val secondLayer = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("Deny all", secondLayer.getButton(DialogInterface.BUTTON_NEGATIVE).text.toString())
        secondLayer.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // Waits for the dialog to close before the consents are read.
        StartApp.waitUntil { !secondLayer.isShowing }
        assertFalse(UAirship.shared().privacyManager.isEnabled(PrivacyManager.Feature.ANALYTICS))
        // The consent for the Airship service is stored as a persistent label named LABEL_PREFIX
        // plus the service id, with the text "false" after deny all.
        assertEquals("false", activity.tracker.analytics.getTagCommanderPersistentLabel(ConsentManager.LABEL_PREFIX + ConsentManager.UCService.Airship.id))

        clickRow(list, activity.getString(R.string.SETTINGS_FEATURES))
        // The features row navigates within the main nav graph, so the same controller is checked.
        StartApp.waitUntil { navController.currentDestination?.id == R.id.feature_list }
    }

    private fun rowSummaries(list: RecyclerView): List<String> {
        val adapter = list.adapter as PreferenceGroupAdapter
        // mapNotNull skips positions without an item or without a summary, so the result keeps
        // adapter order but may be shorter than the row count.
        return (0 until adapter.itemCount).mapNotNull { adapter.getItem(it)?.summary?.toString() }
    }

    /** Taps the row of the preference titled [title] (the category of the same name is not a row to tap). */
    private fun clickRow(list: RecyclerView, title: String) {
        val adapter = list.adapter as PreferenceGroupAdapter
        // first() throws NoSuchElementException when no preference has this title, which fails the
        // test.
        val position = (0 until adapter.itemCount).first {
            val preference = adapter.getItem(it)
            preference?.title == title && preference !is PreferenceCategory
        }
        // The row may be off screen, so the list scrolls first and waits until a view holder is
        // bound at that position.
        list.scrollToPosition(position)
        StartApp.waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // Idling the main looper runs the work posted by the click before the caller asserts.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }
}
