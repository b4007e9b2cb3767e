/*
 * Binds Topic items into topic rows through ItemTopicBinding, with the given handler for actions.
 * PlaceholderListAdapter receives the topic placeholder layout for null slots. getItemId derives
 * an id from each topic's urn, using the base id when there is none.
 */
package ch.srg.srgplayer.adapters.pacsection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.srg.dataProvider.integrationlayer.data.remote.Topic
import ch.srg.srgplayer.R
import ch.srg.srgplayer.adapters.PlaceholderListAdapter
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler
import ch.srg.srgplayer.common.view.DiffUtils
import ch.srg.srgplayer.databinding.ItemTopicBinding
import ch.srg.srgplayer.views.BindableViewHolder

class PacTopicsAdapter(private val topicItemListHandler: ItemListHandler<Topic>) :
    PlaceholderListAdapter<Topic>(DiffUtils.MODULE_TOPIC_DIFF_CALLBACK, R.layout.item_topic_placeholder) {

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Always inflates the topic layout; placeholder slots are not bound by this adapter, as
        // onBindViewHolder skips nulls.
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_topic, parent, false)
        return TopicsViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Null items are placeholder slots; skipping them avoids casting a placeholder holder to
        // TopicsViewHolder.
        getItem(position)?.run {
            val viewHolder: TopicsViewHolder = holder as TopicsViewHolder
            viewHolder.bind(getItem(position))
        }
    }

    override fun getItemId(position: Int): Long {
        // The urn hash gives a topic the same id at any position; a null topic or urn uses the
        // base id.
        getItem(position)?.run {
            return (this as Topic).urn?.run {
                (this.hashCode()).toLong()
            } ?: super.getItemId(position)
        } ?: return super.getItemId(position)
    }

    private inner class TopicsViewHolder(itemView: View) : BindableViewHolder<Topic>(itemView) {
        private val binding = ItemTopicBinding.bind(itemView)

        override fun bind(topic: Topic) {
            // The topic and handler are set first, then executePendingBindings pushes both to the
            // views at once.
            with(binding) {
                this.topic = topic
                this.actionHandler = topicItemListHandler
                executePendingBindings()
            }
        }
    }
}
