// Stand-in for the push-notification service's SDK (outside code that cannot be had): the shared
// instance with its channel, privacy manager and push manager, kept in memory from the application's
// takeOff on; nothing is sent anywhere.
package com.urbanairship

import android.app.Application
import com.urbanairship.channel.AirshipChannel
import com.urbanairship.push.PushManager

class UAirship private constructor() {

    val channel: AirshipChannel = AirshipChannel()

    val privacyManager: PrivacyManager = PrivacyManager()

    val pushManager: PushManager = PushManager()

    companion object {
        @Volatile
        private var instance = UAirship()

        /** Starts the SDK for [application]: its own channel, privacy manager and push manager. */
        @JvmStatic
        fun takeOff(application: Application) {
            instance = UAirship()
        }

        @JvmStatic
        fun shared(): UAirship = instance
    }
}
