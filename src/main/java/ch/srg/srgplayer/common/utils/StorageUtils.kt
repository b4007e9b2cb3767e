package ch.srg.srgplayer.common.utils

/**
 * Number of bytes in the given number of gigabytes (1 GB = 1024³ bytes).
 */
fun gigabytesToBytes(gigabytes: Int): Long = gigabytes * 1024L * 1024L * 1024L
