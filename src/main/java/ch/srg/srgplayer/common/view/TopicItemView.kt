/*
 * A list item view that inflates its own layout and keeps its image and title views. setTopic
 * fills them from a Topic: it sets the title and accessibility text, then loads the topic's small
 * image with Glide. The data binding attribute topic forwards to setTopic.
 */
package ch.srg.srgplayer.common.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import ch.srg.dataProvider.integrationlayer.data.remote.Topic
import ch.srg.dataProvider.integrationlayer.request.image.ImageSize
import ch.srg.dataProvider.integrationlayer.request.image.decorated
import ch.srg.srgplayer.common.R
import com.bumptech.glide.Glide

/**
 * A topic in a list: its image with its title over it.
 */
class TopicItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    private val image: ImageView
    private val titleView: TextView

    init {
        inflate(context, R.layout.view_item_topic, this)
        image = findViewById(R.id.item_topic_image)
        titleView = findViewById(R.id.item_topic_title)
    }

    /**
     * A null topic, or one without an image url, clears the title and cancels any pending Glide
     * load, so a recycled item does not keep the previous topic's image.
     */
    fun setTopic(topic: Topic?) {
        titleView.text = topic?.title
        contentDescription = topic?.title
        val url = topic?.imageUrl?.decorated(ImageSize.SMALL)
        if (url == null) Glide.with(image).clear(image) else Glide.with(image).load(url).centerCrop().into(image)
    }
}

@BindingAdapter("topic")
fun setTopicToTopicItemView(view: TopicItemView, topic: Topic?) {
    view.setTopic(topic)
}
