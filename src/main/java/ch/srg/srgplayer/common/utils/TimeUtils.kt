package ch.srg.srgplayer.common.utils

import java.util.concurrent.TimeUnit

/**
 * Whole minutes of a duration in milliseconds.
 */
fun Long.msToMinutes(): Long = TimeUnit.MILLISECONDS.toMinutes(this)

/**
 * Whole days of a duration in milliseconds.
 */
fun Long.msToDays(): Long = TimeUnit.MILLISECONDS.toDays(this)
