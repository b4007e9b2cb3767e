// Stand-in for the push-notification service's SDK (outside code that cannot be had): the shared
// instance with its channel and privacy manager, kept in memory; nothing is sent anywhere.
package com.urbanairship

import com.urbanairship.channel.AirshipChannel

class UAirship private constructor() {

    val channel: AirshipChannel = AirshipChannel()

    val privacyManager: PrivacyManager = PrivacyManager()

    companion object {
        private val instance = UAirship()

        @JvmStatic
        fun shared(): UAirship = instance
    }
}
