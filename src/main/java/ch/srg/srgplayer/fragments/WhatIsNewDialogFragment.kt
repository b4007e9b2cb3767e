/*
 * Shows informational dialogs: a what's-new note fetched from the middleware for this build, and
 * simple alerts built from string resources or plain text. showWhatsNewAlertIfNecessary sends its
 * request only when the version code stored in the ALERTS preference file allows it.
 * resetWhatsNewFlag arms that code, and a successful display overwrites it with this build's code.
 * The same file also holds per-alert booleans written by markAlertAsShown. Every path ends in
 * newInstance and show, and onCreateDialog rebuilds the dialog from the title and message
 * arguments.
 */
package ch.srg.srgplayer.fragments

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import ch.srg.srgplayer.BuildConfig
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.data.WhatIsNewResult
import ch.srg.srgplayer.common.dataprovider.middleware.MiddlewareDataSource
import kotlinx.coroutines.launch

class WhatIsNewDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // requireArguments throws IllegalStateException when the fragment was created without the
        // arguments that newInstance sets.
        val title = requireArguments().getString(ARG_TITLE)
        val message = requireArguments().getString(ARG_MESSAGE)

        val builder = AlertDialog.Builder(activity)
            .apply {
                setTitle(title)
                setMessage(message)
                // A null listener still dismisses the dialog when OK is pressed.
                setPositiveButton(android.R.string.ok, null)
            }

        return builder.create()
    }

    companion object {
        private const val TAG = "AlertDialog"
        private const val KEY_LAST_VERSION_CODE = "LAST_VERSION_CODE"
        private const val PREFERENCES_NAME = "ALERTS"
        const val ARG_TITLE = "title"
        const val ARG_MESSAGE = "message"
        private const val DEFAULT_VERSION_CODE = -1

        fun newInstance(title: String?, message: String?): WhatIsNewDialogFragment {
            val fragment = WhatIsNewDialogFragment()
            val args = Bundle().apply {
                putString(ARG_TITLE, title)
                putString(ARG_MESSAGE, message)
            }
            fragment.arguments = args
            return fragment
        }

        /**
         * Storing 0 arms the next showWhatsNewAlertIfNecessary call, since 0 is neither -1 nor
         * a version code.
         */
        fun resetWhatsNewFlag(context: Context) {
            getSharedPreferences(context.applicationContext).edit().also {
                it.putInt(KEY_LAST_VERSION_CODE, 0)
            }.apply()
        }

        fun showWhatsNewAlertIfNecessary(activity: FragmentActivity, middlewareDataSource: MiddlewareDataSource) {
            val version: Int = getSharedPreferences(activity.applicationContext).getInt(KEY_LAST_VERSION_CODE, DEFAULT_VERSION_CODE)
            // Skips when nothing was ever stored (-1) or when this build's notes were already
            // shown (its version code). Only a reset or another stored code lets the request through.
            if (version == DEFAULT_VERSION_CODE || version == BuildConfig.VERSION_CODE) return
            val versionName = BuildConfig.VERSION_NAME
            val application = activity.application

            // Example with code 42: after a reset, the stored 0 passes the check and the request
            // runs; a successful display stores 42, so later calls return before making any
            // request. A failure stores nothing, so the next call asks again.
            activity.lifecycleScope.launch {
                middlewareDataSource.getWhatIsNew(
                    application.packageName,
                    versionName,
                    object : MiddlewareDataSource.WhatIsNewCallback {
                        override fun onSuccess(whatIsNewResult: WhatIsNewResult) {
                            // A stopped activity can't show the dialog: it is shown when it resumes.
                            if (activity.supportFragmentManager.isStateSaved) {
                                // Waits until the activity is RESUMED and reruns onSuccess, so the
                                // version code is written only once the alert is actually shown.
                                // If the activity is destroyed first, this is cancelled and the
                                // flag stays armed.
                                activity.lifecycleScope.launch { activity.withResumed { onSuccess(whatIsNewResult) } }
                                return
                            }
                            showSimpleAlert(
                                activity,
                                activity.getString(R.string.WHAT_S_NEW_TITLE),
                                whatIsNewResult.text
                            )
                            getSharedPreferences(activity.applicationContext).edit().also {
                                it.putInt(KEY_LAST_VERSION_CODE, BuildConfig.VERSION_CODE)
                            }.apply()
                        }

                        override fun onFailure() {
                            Log.d(TAG, "What is new activity state error")
                        }
                    })
            }
        }

        fun showSimpleAlert(activity: FragmentActivity, titleId: Int, textId: Int, alwaysShown: Boolean) {
            val sharedPreferences: SharedPreferences = getSharedPreferences(activity)
            // The alert's resolved text is used as its preference key, so the key depends on the
            // current locale, and an alert seen in one language shows again in another.
            val viewAlertKeyName: String = activity.getString(textId)
            if (!alwaysShown && sharedPreferences.getBoolean(viewAlertKeyName, false)) return
            // Marked before showing, even when alwaysShown skips the check, so a later call
            // without alwaysShown stays silent.
            markAlertAsShown(sharedPreferences, viewAlertKeyName)
            newInstance(activity.getString(titleId), activity.getString(textId)).show(activity.supportFragmentManager, "alertDialog")
        }

        fun showSimpleAlert(activity: FragmentActivity, title: String?, text: String?) {
            // Shows unconditionally and records nothing in preferences.
            newInstance(title, text).show(activity.supportFragmentManager, "alertDialog")
        }

        private fun markAlertAsShown(sharedPreferences: SharedPreferences, keyName: String) {
            sharedPreferences.edit().also {
                it.putBoolean(keyName, true)
            }.apply()
        }

        private fun getSharedPreferences(context: Context): SharedPreferences {
            // Mode 0 is MODE_PRIVATE.
            return context.getSharedPreferences(PREFERENCES_NAME, 0)
        }
    }
}
