/*
 * Builds the share dialog from the arguments newInstance sets: urn, title and whether the item is
 * a show. A show gets a single share entry. A media gets "from start" and, when the injected
 * player is on that same media past its first second, "from position". Each choice builds a
 * PlayDeepLink and passes it with the title to the system chooser.
 */
package ch.srg.srgplayer.fragments

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.format.DateUtils
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.analytics.Tracker
import ch.srg.srgplayer.common.model.Player
import ch.srg.srgplayer.common.utils.PlayDeepLink
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Shares a link to a media or a show. For the media the player is playing, the user can also
 * share it from the current position.
 */
@AndroidEntryPoint
class ShareDialogFragment : Hilt_ShareDialogFragment() {

    /**
     * Hilt_ShareDialogFragment.inject fills these in onAttach, which runs before onCreateDialog,
     * so they are set by the time they are read here.
     */
    @Inject
    lateinit var config: PlaySRGConfig

    @Inject
    lateinit var tracker: Tracker

    @Inject
    lateinit var player: Player

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        // A fragment built without a urn fails here with IllegalArgumentException.
        val urn = requireNotNull(args.getString(ARG_URN))
        // A null title becomes the empty string and is then used as dialog title, subject and
        // chooser title.
        val title = args.getString(ARG_TITLE).orEmpty()
        val linkBuilder = PlayDeepLink.Builder(getString(R.string.app_scheme_url))
        if (args.getBoolean(ARG_IS_SHOW)) {
            return AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setItems(arrayOf(getString(R.string.MENU_SHARE))) { _, _ -> share(title, linkBuilder.show(urn)) }
                .create()
        }
        // Label and link pairs. setItems gets the labels in the same order, so which indexes this
        // list directly.
        val choices = ArrayList<Pair<String, PlayDeepLink>>()
        choices.add(getString(R.string.SHARE_FROM_START) to linkBuilder.media(urn))
        val position = currentPositionSeconds(urn)
        // Example: the player on this urn at 125000 ms gives 125, which formatElapsedTime shows as
        // 2:05, and a second entry is added. Below 1000 ms the division gives 0 and only "from
        // start" remains.
        if (position > 0) {
            choices.add(getString(R.string.SHARE_FROM_POSITION, DateUtils.formatElapsedTime(position)) to linkBuilder.media(urn, position))
        }
        return AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setItems(choices.map { it.first }.toTypedArray()) { _, which -> share(title, choices[which].second) }
            .create()
    }

    /**
     * Where the player is in the media [urn], in seconds; 0 when it plays something else or a
     * live stream.
     */
    private fun currentPositionSeconds(urn: String): Long {
        val controller = player.letterboxController
        if (controller.urn != urn || controller.isLive) return 0
        // A null position counts as 0. Integer division drops the milliseconds, so 59999 ms gives
        // 59.
        return (controller.mediaPosition ?: 0L) / 1000
    }

    private fun share(title: String, link: PlayDeepLink) {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, title)
            .putExtra(Intent.EXTRA_TEXT, "$title\n$link")
        // The chooser lets the user pick the target app each time and uses the item title as its
        // heading.
        startActivity(Intent.createChooser(intent, title))
    }

    companion object {
        const val TAG = "ShareDialogFragment"
        private const val ARG_URN = "urn"
        private const val ARG_TITLE = "title"
        private const val ARG_IS_SHOW = "isShow"

        /**
         * Both factories set all three arguments that onCreateDialog reads, and ARG_IS_SHOW picks
         * its branch.
         */
        fun newInstance(media: Media): ShareDialogFragment {
            return ShareDialogFragment().apply {
                arguments = bundleOf(ARG_URN to media.urn, ARG_TITLE to media.title, ARG_IS_SHOW to false)
            }
        }

        fun newInstance(show: Show): ShareDialogFragment {
            return ShareDialogFragment().apply {
                arguments = bundleOf(ARG_URN to show.urn, ARG_TITLE to show.title, ARG_IS_SHOW to true)
            }
        }
    }
}
