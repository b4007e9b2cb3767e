package ch.srg.srgplayer.common.data

/**
 * The release notes of a version.
 */
data class WhatIsNewResult(val text: String)
