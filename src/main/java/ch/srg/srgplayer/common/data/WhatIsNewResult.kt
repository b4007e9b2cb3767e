package ch.srg.srgplayer.common.data

/**
 * The release notes of a version: a title and its items.
 */
data class WhatIsNewResult(val version: String, val title: String?, val items: List<String>) {
    /**
     * The items, one a line.
     */
    val text: String
        get() = items.joinToString("\n") { "• $it" }
}
