package ch.srg.srgplayer

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences
import ch.srg.srgplayer.data.onboarding.PlayOnboarding
import ch.srg.srgplayer.view.player.FlacDecoder
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import standin.il.IlStandInServer
import java.io.File
import java.time.Duration

/**
 * Starts the app as a user does, on the integration-layer stand-in: `mvn -B -o test -Dtest=StartApp`.
 * It starts the stand-in on a free port, stores its address as the app's IL host setting, lets
 * Robolectric create the application (with its Hilt component) and launch the manifest's launcher
 * activity, lets the app settle, then prints the visible screen (texts and content descriptions, in
 * order) and saves it as target/start-screen.png. It asserts nothing.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp {

    @Test
    fun start() {
        val server = IlStandInServer.start()
        try {
            val activity = launch(server.baseUrl).get()
            println(visibleScreen(activity).joinToString("\n"))
            val png = savePng(activity, File("target/start-screen.png"))
            println("Screen saved to ${png.absolutePath}")
        } finally {
            server.stop()
        }
    }

    companion object {
        /**
         * The application is created on first use (lazy), so the IL host is stored in the app's
         * default preferences file before: the application's component reads it when it is built.
         * Unless [firstLaunch], the onboarding preferences are those of a returning user, so the app
         * opens on the home.
         */
        fun launch(ilHostUrl: String, settleSeconds: Int = 10, firstLaunch: Boolean = false): ActivityController<out Activity> {
            val packageName = "ch.srg.srgplayer"
            val dataDir = RuntimeEnvironment.getTempDirectory().createIfNotExists("$packageName-dataDir").toFile()
            File(dataDir, "shared_prefs").apply { mkdirs() }.resolve("${packageName}_preferences.xml").writeText(
                "<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>\n" +
                    "    <string name=\"${PlayPreferences.KEY_IL_HOST}\">${TextUtils.htmlEncode(ilHostUrl)}</string>\n</map>\n"
            )
            val application = RuntimeEnvironment.getApplication()
            if (!firstLaunch) {
                // A returning user: the first launch is behind and every feature tour is read.
                PlayOnboarding(application, PlayMobileApplication.get(application).vendor).run {
                    isFirstLaunch()
                    getOnboarding().forEach { markOnboardingRead(it) }
                }
            }
            // The device's decoder of the live radio streams (the host has none).
            FlacDecoder.install()
            val intent = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
            @Suppress("UNCHECKED_CAST")
            val activityClass = Class.forName(intent.component!!.className) as Class<Activity>
            val controller = Robolectric.buildActivity(activityClass, intent).setup()
            settle(settleSeconds)
            return controller
        }

        /**
         * Runs the main looper while the app's requests to the stand-in come back; its clock moves
         * on with the time waited, so delayed tasks (polls, debounces, animations) run as in the app.
         */
        fun settle(seconds: Int = 10) {
            repeat(seconds * 5) {
                Thread.sleep(200)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            }
        }

        /** Runs the main looper (as [settle]) until [condition] holds (the stand-in answers in the background); fails after [seconds]. */
        fun waitUntil(seconds: Int = 20, condition: () -> Boolean) {
            repeat(seconds * 20) {
                shadowOf(Looper.getMainLooper()).idle()
                if (condition()) return
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            }
            throw AssertionError("Condition not met within $seconds s")
        }

        /** Texts and content descriptions of the views on screen, in drawing order. */
        fun visibleScreen(activity: Activity): List<String> {
            val lines = mutableListOf<String>()
            val screen = Rect(0, 0, activity.window.decorView.width, activity.window.decorView.height)
            fun visit(view: View) {
                val rect = Rect()
                if (!view.isShown || !view.getGlobalVisibleRect(rect) || !Rect.intersects(rect, screen)) return
                (view as? TextView)?.text?.takeIf { it.isNotBlank() }?.let { lines += it.toString() }
                view.contentDescription?.takeIf { it.isNotBlank() }?.let { lines += "[$it]" }
                if (view is ViewGroup) (0 until view.childCount).forEach { visit(view.getChildAt(it)) }
            }
            visit(activity.window.decorView)
            return lines
        }

        fun savePng(activity: Activity, file: File): File {
            val decorView = activity.window.decorView
            val bitmap = Bitmap.createBitmap(decorView.width, decorView.height, Bitmap.Config.ARGB_8888)
            decorView.draw(Canvas(bitmap))
            file.parentFile?.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            return file
        }
    }
}
