package ch.srg.srgplayer.common.utils.extension

/**
 * True for a text with at least one character; false for null or "".
 */
fun CharSequence?.isNotEmpty(): Boolean = this != null && length > 0
