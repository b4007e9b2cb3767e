/*
 * Swipeable row holder for a media item in an editable list. At creation, its binding receives the
 * list handler and the handler's edit mode LiveData. bind looks up the download status and user
 * information by the media's URN through the app entry point. It then fills the accessibility
 * texts and forces the binding to apply.
 */
package ch.srg.srgplayer.adapters.viewholder

import android.view.View
import androidx.annotation.StringRes
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.srgplayer.adapters.SweepableViewHolder
import ch.srg.srgplayer.adapters.handlers.EditableItemListHandler
import ch.srg.srgplayer.common.utils.dagger.getAppEntryPoint
import ch.srg.srgplayer.common.view.binding.getMediaContentDescription
import ch.srg.srgplayer.databinding.ItemMediaListEditableBinding

class EditableMediaViewHolder(
    itemView: View,
    listHandler: EditableItemListHandler<Media>,
    private val usePodcastImage: Boolean,
    @StringRes private val contentDescriptionEditModeFormatter: Int = 0
) : SweepableViewHolder(itemView) {

    val binding = ItemMediaListEditableBinding.bind(itemView)

    init {
        binding.actionHandler = listHandler
        // The binding observes this LiveData only after a lifecycle owner is set, and the adapter
        // sets one before each bind.
        binding.editModeEnable = listHandler.liveDataEditMode
    }

    override fun getForegroundView(): View = binding.foreground

    fun bind(media: Media?) {
        val context = itemView.context
        val appEntryPoint = context.getAppEntryPoint()

        binding.media = media
        media?.run {
            binding.downloadStatus = appEntryPoint.downloadRepository.getMediaDownloadStatus(urn)
            binding.mediaInformation = appEntryPoint.mediaUserInformationRepository.getDisplayableMediaInformation(urn)
            // Zero means no formatter was given; otherwise the string resource is formatted with
            // the title as its only argument.
            if (contentDescriptionEditModeFormatter != 0) {
                binding.contentDescriptionEditMode = itemView.resources.getString(contentDescriptionEditModeFormatter, title)
            }
            binding.contentDescription = getMediaContentDescription(itemView.context, media)
            binding.displayPodcastImage = usePodcastImage
        }

        // Applies the new values now instead of on the next frame, so a recycled row does not
        // briefly show the previous media.
        binding.executePendingBindings()
    }
}
