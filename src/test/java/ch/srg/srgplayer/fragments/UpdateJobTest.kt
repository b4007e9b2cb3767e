package ch.srg.srgplayer.fragments

import android.app.AlertDialog
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import androidx.fragment.app.DialogFragment
import android.os.Looper
import ch.srg.srgplayer.R
import ch.srg.srgplayer.StartApp
import ch.srg.srgplayer.view.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowLog
import standin.il.CMiddleware
import standin.il.CUpdateRule
import standin.il.CWhatsNew
import standin.il.IlContent
import standin.il.IlStandInServer

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class UpdateJobTest {
    /**
     * Null until a test calls start(); tearDown stops it only if one was started.
     */
    private var server: IlStandInServer? = null

    @After
    fun tearDown() {
        server?.stop()
    }

    /**
     * A recommended update is offered once (Skip closes it); after the system reports the app
     * updated, the next start shows what's new in this version, and the start after shows neither.
     */
    @Test
    fun recommendedUpdateOnceAndWhatsNewOncePerVersion() {
        val server = start(CMiddleware(
            updates = listOf(CUpdateRule("99.0.0", "Optional", "A new version of the app is available.")),
            whatsNew = listOf(CWhatsNew("3.16.4", "What's new", listOf("Radio guide")))
        ))
        val activity = StartApp.launch(server.baseUrl, settleSeconds = 0).get() as MainActivity
        val update = waitForDialog(activity, "updateDialog")
        // For a recommended update, the negative button is Skip.
        assertEquals(activity.getString(R.string.SKIP), update.getButton(DialogInterface.BUTTON_NEGATIVE).text)
        update.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        StartApp.waitUntil { !update.isShowing }
        // The what's-new dialog is not shown in the same start as the skipped update.
        assertNull(activity.supportFragmentManager.findFragmentByTag("alertDialog"))

        // This broadcast, sent to the app's own package, reports the app as updated. Idling the
        // looper delivers it before the next start.
        activity.sendBroadcast(Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(activity.packageName))
        shadowOf(Looper.getMainLooper()).idle()
        val second = launchAgain()
        waitForDialog(second, "alertDialog")
        // A skipped recommended update is not offered again.
        assertNull(second.supportFragmentManager.findFragmentByTag("updateDialog"))

        val third = launchAgain()
        // An absent dialog cannot be waited for, so the app is given two seconds to show one
        // before the checks.
        StartApp.settle(2)
        assertNull(third.supportFragmentManager.findFragmentByTag("alertDialog"))
        assertNull(third.supportFragmentManager.findFragmentByTag("updateDialog"))
    }

    /** A mandatory update cannot be dismissed; Exit closes the app, and it shows again at the next start. */
    @Test
    fun mandatoryUpdateExitClosesTheAppAndItComesBack() {
        val server = start(CMiddleware(updates = listOf(CUpdateRule("99.0.0", "Mandatory", "This version is no longer supported."))))
        val activity = StartApp.launch(server.baseUrl, settleSeconds = 0).get() as MainActivity
        val update = waitForDialog(activity, "updateDialog")
        // A non-cancelable DialogFragment cannot be closed by back or an outside touch.
        assertFalse((activity.supportFragmentManager.findFragmentByTag("updateDialog") as DialogFragment).isCancelable)
        // For a mandatory update, the negative button is Exit, as the test comment says.
        update.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        StartApp.waitUntil { activity.isFinishing }

        waitForDialog(launchAgain(), "updateDialog")
    }

    /**
     * At the tenth launch the store review is due and asked once; without a store here the
     * review and update flows fail, which is logged, and the app goes on on its home.
     */
    @Test
    fun reviewDueAtTheTenthLaunchFailsWithoutAStore() {
        val server = start(CMiddleware())
        val first = StartApp.launch(server.baseUrl, settleSeconds = 0).get() as MainActivity
        // StartApp.launch counts as the first launch; these eight calls bring it to nine, one
        // short of the tenth.
        repeat(8) { first.inAppReview.onAppLaunched() }
        assertFalse(first.inAppReview.isReviewDue)
        val tenth = launchAgain()
        // launchAgain() is the tenth start; by then the review has been asked once, so it is no
        // longer due.
        assertFalse(tenth.inAppReview.isReviewDue)
        // With no store, both flows fail; the only sign of them is log entries under these two
        // tags.
        StartApp.waitUntil { ShadowLog.getLogsForTag("InAppReview").isNotEmpty() && ShadowLog.getLogsForTag("InAppUpdate").isNotEmpty() }
    }

    private fun start(middleware: CMiddleware): IlStandInServer {
        val content = IlContent.load()
        // The bundled content is copied with only its middleware replaced. The server is kept in
        // the field so that tearDown stops it.
        return IlStandInServer.start(content = IlContent(content.file.copy(middleware = middleware))).also { server = it }
    }

    private fun launchAgain(): MainActivity {
        val application = RuntimeEnvironment.getApplication() as Application
        // Starts the app the way a launcher would; !! fails the test if the package has no launch
        // intent.
        val intent = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    private fun waitForDialog(activity: MainActivity, tag: String): AlertDialog {
        // The safe cast gives null while the fragment is missing or has no dialog yet, which keeps
        // the wait polling. The dialog is then read as the framework AlertDialog.
        StartApp.waitUntil { (activity.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.isShowing == true }
        return (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog as AlertDialog
    }
}
