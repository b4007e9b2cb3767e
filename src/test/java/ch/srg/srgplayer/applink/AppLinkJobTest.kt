package ch.srg.srgplayer.applink

import android.content.Intent
import android.net.Uri
import androidx.navigation.Navigation
import ch.srg.srgplayer.R
import ch.srg.srgplayer.StartApp
import ch.srg.srgplayer.view.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.xmlpull.v1.XmlPullParser
import standin.il.IlStandInServer

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AppLinkJobTest {
    /**
     * Started when the test instance is built, so each test method gets its own server, and
     * tearDown stops it.
     */
    private val server = IlStandInServer.start()

    @After
    fun tearDown() = server.stop()

    /**
     * Each launcher shortcut of the app (its intent as res/xml/shortcuts.xml declares
     * it) opens its screen with openFromShortcuts; a link in the app's scheme opens its show, and
     * so does an https link of the broadcaster's site that carries a show urn.
     */
    @Test
    fun shortcutsAndLinksOpenTheirScreens() {
        // With settleSeconds at 0 there is no fixed wait: each check below waits only for its own
        // condition.
        val controller = StartApp.launch(server.baseUrl, settleSeconds = 0)
        // The cast holds only while the manifest's launcher activity is MainActivity.
        val activity = controller.get() as MainActivity
        val navController = Navigation.findNavController(activity, R.id.nav_host_container)

        // Keys are the shortcutId attributes. Set equality ignores order, so adding or removing a
        // shortcut in the XML fails the test until this map follows.
        val destinations = mapOf("search" to R.id.search, "favorites" to R.id.favorite, "downloads" to R.id.downloads)
        val shortcuts = shortcutIntents(activity)
        assertEquals(destinations.keys, shortcuts.keys)
        shortcuts.forEach { (id, intent) ->
            assertEquals(MainActivity::class.java.name, activity.packageManager.resolveActivity(intent, 0)?.activityInfo?.name)
            // newIntent hands the intent to the already running activity, not to a new instance.
            controller.newIntent(intent)
            StartApp.waitUntil { navController.currentDestination?.id == destinations[id] }
            // getBoolean gives false when the argument is absent, so a missing flag fails here
            // too.
            assertEquals(true, navController.currentBackStackEntry?.arguments?.getBoolean("openFromShortcuts"))
        }

        val showUrn = "urn:rsi:show:tv:evening-news"
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("playapp://show?urn=$showUrn")))
        StartApp.waitUntil { navController.currentDestination?.id == R.id.show_detail }
        assertEquals(showUrn, navController.currentBackStackEntry?.arguments?.getString("urn"))

        val siteShowUrn = "urn:rsi:show:tv:sport-weekly"
        // The host comes from the app's own string resource, so the link follows whatever host the
        // app is configured with.
        val siteLink = Intent(Intent.ACTION_VIEW, Uri.parse("https://${activity.getString(R.string.config_app_link_host)}/tv/sport-weekly?urn=$siteShowUrn"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        // The browsable category is added before resolving, so this checks that the manifest's
        // filter accepts a web link carrying that category.
        assertEquals(MainActivity::class.java.name, activity.packageManager.resolveActivity(siteLink, 0)?.activityInfo?.name)
        controller.newIntent(siteLink)
        // This waits on the urn rather than the destination, because show_detail is already
        // current from the previous link and waiting on the id would pass at once.
        StartApp.waitUntil { navController.currentBackStackEntry?.arguments?.getString("urn") == siteShowUrn }
        assertEquals(R.id.show_detail, navController.currentDestination?.id)
    }

    /**
     * Walks the XML events in order. The id of the latest shortcut tag is paired with the intent
     * tags that follow it, so a shortcut with several intents keeps only its last one.
     * LinkedHashMap keeps document order.
     */
    private fun shortcutIntents(activity: MainActivity): Map<String, Intent> {
        // getAttributeValue matches attributes by namespace URI, not by the android: prefix.
        val android = "http://schemas.android.com/apk/res/android"
        val shortcuts = LinkedHashMap<String, Intent>()
        val parser = activity.resources.getXml(R.xml.shortcuts)
        var id = ""
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            // Text and end-tag events are skipped, so only opening tags change id or add entries.
            if (parser.eventType != XmlPullParser.START_TAG) continue
            when (parser.name) {
                "shortcut" -> id = parser.getAttributeValue(android, "shortcutId")
                "intent" -> shortcuts[id] = Intent(parser.getAttributeValue(android, "action"), Uri.parse(parser.getAttributeValue(android, "data")))
                    .setClassName(parser.getAttributeValue(android, "targetPackage"), parser.getAttributeValue(android, "targetClass"))
            }
        }
        return shortcuts
    }
}
