package ch.srg.srgplayer.common.data

/**
 * Answer of the update check: the text to show and whether the update must be installed.
 */
data class UpdateResult(val text: String, val isMandatory: Boolean)
