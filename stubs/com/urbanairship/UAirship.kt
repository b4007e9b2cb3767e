// Stand-in for the push-notification service's SDK (outside code that cannot be had): the shared
// instance with its channel, privacy manager and push manager, kept in memory; nothing is sent
// anywhere.
package com.urbanairship

import com.urbanairship.channel.AirshipChannel
import com.urbanairship.push.PushManager

class UAirship private constructor() {

    val channel: AirshipChannel = AirshipChannel()

    val privacyManager: PrivacyManager = PrivacyManager()

    val pushManager: PushManager = PushManager()

    companion object {
        private val instance = UAirship()

        @JvmStatic
        fun shared(): UAirship = instance
    }
}
