/*
 * Generic holder for a media item whose layout receives data binding variables by id. The
 * lifecycle owner is attached once at creation. bind sets the media, handler and podcast flag,
 * then applies them all at once.
 */
package ch.srg.srgplayer.adapters.viewholder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.srgplayer.BR
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler
import ch.srg.srgplayer.views.BindableViewHolder

class MediaViewHolder(itemView: View,
                      lifecycleOwner: LifecycleOwner?,
                      private val usePodcastImage: Boolean,
                      private val itemHandler: ItemListHandler<Media>?) : BindableViewHolder<Media>(itemView) {

    @JvmField
    val binding = DataBindingUtil.bind<ViewDataBinding>(itemView) ?: throw NullPointerException("Null binding")

    init {
        binding.lifecycleOwner = lifecycleOwner
    }

    override fun bind(media: Media) {
        binding.setVariable(BR.media, media)
        binding.setVariable(BR.actionHandler, itemHandler)
        binding.setVariable(BR.displayPodcastImage, usePodcastImage)
        binding.executePendingBindings()
    }
}
