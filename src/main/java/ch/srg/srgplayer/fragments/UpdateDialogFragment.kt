/*
 * Asks the middleware whether this build needs an update and, if so, shows a mandatory or
 * recommended update dialog that can send the user to the store. showUpdateIfNecessary starts the
 * request in the activity's lifecycle scope. Its callback waits until the activity can show a
 * dialog, decides from the stored last version code whether to show it, then calls
 * showUpdateAlert, which builds the fragment through newInstance. onCreateDialog reads those
 * arguments back to choose the buttons. The UPDATE_ALERTS preference file holds one shared int,
 * written both by the check and by the button handlers through resetFlags.
 */
package ch.srg.srgplayer.fragments

import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import ch.srg.srgplayer.BuildConfig
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.data.UpdateResult
import ch.srg.srgplayer.common.dataprovider.middleware.MiddlewareDataSource
import kotlinx.coroutines.launch

class UpdateDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The fragment must be created through newInstance: without arguments this throws
        // IllegalArgumentException, and a missing ARG_MANDATORY reads as false.
        val arguments = this.arguments ?: throw IllegalArgumentException("Update dialog requires arguments")
        val title = arguments.getString(ARG_TITLE)
        val message = arguments.getString(ARG_MESSAGE)
        val mandatory = arguments.getBoolean(ARG_MANDATORY)

        val builder = AlertDialog.Builder(activity).apply {
            setTitle(title)
            setMessage(message)
            // A mandatory dialog can't be dismissed with the back button, so the user has to pick
            // Exit or Update.
            setCancelable(!mandatory)

            if (mandatory) {
                setNegativeButton(R.string.EXIT) { dialog, _ ->
                    resetFlags(requireContext())
                    dialog.dismiss()
                    if (activity != null) {
                        // Exit closes the hosting activity; the null check avoids requireActivity
                        // throwing when the fragment is already detached.
                        requireActivity().finish()
                    }
                }
                setPositiveButton(R.string.UPDATE) { _, _ ->
                    resetFlags(requireContext())
                    dismiss()
                    openPlayServiceIfAvailable()
                }
            } else {
                // Skip leaves the stored code as the check wrote it, so a recommended update stays
                // hidden until resetFlags runs or the build's version code changes.
                setNegativeButton(R.string.SKIP) { dialog, _ ->
                    dialog.dismiss()
                }
                setPositiveButton(R.string.UPDATE) { _, _ ->
                    resetFlags(requireContext())
                    dismiss()
                    openPlayServiceIfAvailable()
                }
            }
        }
        return builder.create()
    }

    private fun openPlayServiceIfAvailable() {
        try {
            // Tries the store app's market scheme first and falls back to the web store page when
            // no activity handles it.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=ch.rsi.player")))
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=ch.rsi.player")))
        }
    }

    companion object {
        private const val TAG = "UpdateDialog"
        const val ARG_TITLE = "title"
        const val ARG_MESSAGE = "message"
        const val ARG_MANDATORY = "mandatory"
        /**
         * Read when nothing is stored yet, and also written after a mandatory update so that the
         * next check never matches this build's code.
         */
        private const val DEFAULT_VERSION_CODE = -1
        const val KEY_LAST_VERSION_CODE = "LAST_VERSION_CODE"
        private const val PREFERENCES_NAME = "UPDATE_ALERTS"

        fun newInstance(title: String?, message: String?, isMandatory: Boolean): UpdateDialogFragment {
            val fragment = UpdateDialogFragment()
            val args = Bundle().apply {
                putString(ARG_TITLE, title)
                putString(ARG_MESSAGE, message)
                putBoolean(ARG_MANDATORY, isMandatory)
            }
            fragment.arguments = args
            return fragment
        }

        /**
         * Storing 0 makes the next showUpdateIfNecessary show even a recommended update again,
         * because 0 is never a version code.
         */
        fun resetFlags(context: Context) {
            getSharedPreferences(context.applicationContext).edit().apply {
                putInt(KEY_LAST_VERSION_CODE, 0)
                apply()
            }
        }

        fun showUpdateIfNecessary(activity: FragmentActivity, middlewareDataSource: MiddlewareDataSource) {
            val packageName = activity.application.packageName
            val versionName = BuildConfig.VERSION_NAME
            Log.d(TAG, "Request release note for $packageName version = $versionName")
            // The activity's scope runs on the UI thread and is cancelled when the activity is
            // destroyed.
            activity.lifecycleScope.launch {
                middlewareDataSource.checkUpdate(packageName, versionName, object : MiddlewareDataSource.CheckCallback {
                    override fun onSuccess(releaseNote: UpdateResult) {
                        Log.d(TAG, releaseNote.toString())
                        // A stopped activity can't show the dialog: it is shown when it resumes.
                        if (activity.supportFragmentManager.isStateSaved) {
                            // The new coroutine suspends until the activity is RESUMED and then
                            // reruns onSuccess, which checks the state again; if the activity is
                            // destroyed first, the scope is cancelled and nothing is shown or
                            // stored.
                            activity.lifecycleScope.launch { activity.withResumed { onSuccess(releaseNote) } }
                            return
                        }
                        // A recommended update is shown only while the stored code isn't this version's. The
                        // code reads -1 when nothing was stored yet, so the first check always
                        // shows it.
                        if (releaseNote.isMandatory || getLastVersionCode(activity) != BuildConfig.VERSION_CODE) {
                            showUpdateAlert(activity, releaseNote)
                        }
                        // Mandatory updates are stored as unseen so they are shown again on the next check
                        getSharedPreferences(activity.applicationContext).edit().apply {
                            // Example with VERSION_CODE 42: the first recommended check reads -1,
                            // shows the dialog and stores 42; later checks read 42 and stay silent
                            // until 0 or a new build's code breaks the match.
                            putInt(KEY_LAST_VERSION_CODE, if (releaseNote.isMandatory) -1 else BuildConfig.VERSION_CODE)
                            apply()
                        }
                    }

                    override fun onFailure() {
                        Log.i(TAG, "No release note found for this version or server is offline")
                        getSharedPreferences(activity.applicationContext).edit().apply()
                    }
                })
            }
        }

        fun showUpdateAlert(activity: FragmentActivity, releaseNote: UpdateResult) {
            val titleResource: Int = if (releaseNote.isMandatory) R.string.MANDATORY_UPDATE else R.string.RECOMMENDED_UPDATE
            val dialog = newInstance(activity.getString(titleResource), releaseNote.text, releaseNote.isMandatory)
            // Mirrors setCancelable in onCreateDialog, so a mandatory dialog is non-cancelable at
            // both the fragment and the dialog level.
            dialog.isCancelable = !releaseNote.isMandatory
            dialog.show(activity.supportFragmentManager, "updateDialog")
        }

        private fun getSharedPreferences(context: Context): SharedPreferences {
            // Mode 0 is MODE_PRIVATE. This file is separate from the what's-new preferences, even
            // though the key name is the same.
            return context.getSharedPreferences(PREFERENCES_NAME, 0)
        }

        private fun getLastVersionCode(activity: FragmentActivity): Int {
            // Uses the activity rather than the application context, but both open the same named
            // file.
            return getSharedPreferences(activity).getInt(KEY_LAST_VERSION_CODE, DEFAULT_VERSION_CODE)
        }
    }
}
