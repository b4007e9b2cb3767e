/*
 * Holder for a show item that sets the aspect ratio value, the show and the handler as binding
 * variables, then applies them all at once.
 */
package ch.srg.srgplayer.adapters.viewholder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.BR
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler
import ch.srg.srgplayer.common.view.show.ShowAspectRatio
import ch.srg.srgplayer.views.BindableViewHolder

class ShowViewHolder(itemView: View,
                     private val showAspectRatio: ShowAspectRatio,
                     private val itemHandler: ItemListHandler<Show>
                     ) : BindableViewHolder<Show>(itemView) {

    /**
     * Null when the view has no binding; in that case every step of bind is skipped and the row
     * stays as inflated.
     */
    val binding = DataBindingUtil.bind<ViewDataBinding>(itemView)

    override fun bind(show: Show) {
        binding?.setVariable(BR.showAspectRatio, showAspectRatio.attrValue)
        binding?.setVariable(BR.show, show)
        binding?.setVariable(BR.actionHandler, itemHandler)
        binding?.executePendingBindings()
    }
}
