package ch.srg.srgplayer.common.data

/**
 * Answer of the update check: the kind of update ("Mandatory", "Optional", or "None" when the
 * version is up to date), and the text to show.
 */
data class UpdateResult(val type: String, val isMandatory: Boolean, val text: String) {
    val isUpdateAvailable: Boolean
        get() = type != TYPE_NONE

    companion object {
        const val TYPE_NONE = "None"
    }
}
