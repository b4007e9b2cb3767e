// Stand-in for the push-notification service's SDK (outside code that cannot be had): the device's
// channel, its id and its tags (what the device is subscribed to), kept in memory.
package com.urbanairship.channel

import java.util.UUID

class AirshipChannel {

    val id: String = UUID.randomUUID().toString()

    private val tagSet = LinkedHashSet<String>()

    val tags: Set<String>
        @Synchronized get() = LinkedHashSet(tagSet)

    fun editTags(): TagEditor = TagEditor(this)

    @Synchronized
    internal fun apply(added: Set<String>, removed: Set<String>) {
        tagSet.removeAll(removed)
        tagSet.addAll(added)
    }

    class TagEditor internal constructor(private val channel: AirshipChannel) {
        private val added = LinkedHashSet<String>()
        private val removed = LinkedHashSet<String>()

        fun addTag(tag: String): TagEditor = apply { added += tag; removed -= tag }

        fun removeTag(tag: String): TagEditor = apply { removed += tag; added -= tag }

        fun apply() = channel.apply(added, removed)
    }
}
