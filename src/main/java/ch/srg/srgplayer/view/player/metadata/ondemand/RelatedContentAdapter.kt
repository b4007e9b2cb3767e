/*
 * Shows related content as a list of buttons, each labeled with one item's title and description.
 * Items arrive through ListAdapter's submitList. The DiffUtil callback treats items with equal id
 * as the same row. Each ViewHolder binds its item and the shared ClickHandler into the button
 * layout, so a click returns that item to the caller.
 */
package ch.srg.srgplayer.view.player.metadata.ondemand

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ch.srg.dataProvider.integrationlayer.data.remote.RelatedContent
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.utils.extension.isNotEmpty
import ch.srg.srgplayer.databinding.ButtonRelatedContentBinding

/**
 * Rows match on id, and their contents are compared by title alone, so a change only in
 * description does not count as changed content.
 */
class RelatedContentAdapter(private val clickHandler: ClickHandler) : ListAdapter<RelatedContent, RelatedContentAdapter.ViewHolder>(object : DiffUtil.ItemCallback<RelatedContent>() {
    override fun areItemsTheSame(oldItem: RelatedContent, newItem: RelatedContent): Boolean {
        return TextUtils.equals(oldItem.id, newItem.id)
    }

    override fun areContentsTheSame(oldItem: RelatedContent, newItem: RelatedContent): Boolean {
        return TextUtils.equals(oldItem.title, newItem.title)
    }
}) {

    interface ClickHandler {
        fun onRelatedContentClick(content: RelatedContent)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.button_related_content, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var binding: ButtonRelatedContentBinding = ButtonRelatedContentBinding.bind(itemView)

        fun bind(relatedContent: RelatedContent) {
            binding.handler = clickHandler
            binding.relatedContent = relatedContent
            // Button text and accessibility description: "title - description"
            val contentText = StringBuilder()
            if (relatedContent.title.isNotEmpty()) contentText.append(relatedContent.title)
            if (relatedContent.description.isNotEmpty()) contentText.append(" - ").append(relatedContent.description)
            binding.relatedContentButtonItem.setText(contentText)
            binding.relatedContentButtonItem.contentDescription = contentText
            // Applies the bound values now rather than on the next frame, so a recycled row never
            // shows the previous item's data.
            binding.executePendingBindings()
        }
    }
}
