package ch.srg.srgplayer.userconsent

import android.app.AlertDialog
import android.content.DialogInterface
import ch.srg.srgplayer.StartApp
import ch.srg.srgplayer.common.analytics.userconsent.ConsentManager
import ch.srg.srgplayer.view.MainActivity
import com.urbanairship.PrivacyManager
import com.urbanairship.UAirship
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowAlertDialog
import standin.il.IlStandInServer

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ConsentJobTest {
    private val server = IlStandInServer.start()

    @After
    fun tearDown() = server.stop()

    /** The first layer shows at the first start; accepting all gives consent to the analytics and to the push service. */
    @Test
    fun firstLayerAtStartAcceptAllAppliesConsent() {
        val activity = StartApp.launch(server.baseUrl, settleSeconds = 0).get() as MainActivity

        // The banner is the framework AlertDialog that was shown last; the cast fails if no dialog
        // is shown.
        val banner = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertTrue(banner.isShowing)
        val accept = banner.getButton(DialogInterface.BUTTON_POSITIVE)
        // The labels are expected in the order positive, negative, neutral.
        assertEquals(listOf("Accept all", "Deny all", "More"),
            listOf(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL).map { banner.getButton(it).text.toString() })
        accept.performClick()
        StartApp.waitUntil { !banner.isShowing }

        assertTrue(UAirship.shared().privacyManager.isEnabled(PrivacyManager.Feature.ANALYTICS))
        // Every UCService entry is checked, so each service needs its own label, with LABEL_PREFIX
        // before its id.
        ConsentManager.UCService.entries.forEach {
            assertEquals("true", activity.tracker.analytics.getTagCommanderPersistentLabel(ConsentManager.LABEL_PREFIX + it.id))
        }
    }
}
