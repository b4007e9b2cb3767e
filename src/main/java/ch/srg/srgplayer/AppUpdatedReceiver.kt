package ch.srg.srgplayer

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import ch.srg.srgplayer.fragments.WhatIsNewDialogFragment

/**
 * Told by the system that the app was updated: the what's-new notes of the new version are shown at
 * the next start.
 */
class AppUpdatedReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == Intent.ACTION_MY_PACKAGE_REPLACED) {
            WhatIsNewDialogFragment.resetWhatsNewFlag(context)
        }
    }
}
