/*
 * Wraps a Date in a fresh Calendar, in the default time zone and locale, set to the same instant.
 */
package ch.srg.srgplayer.common.utils.extension

import java.util.Calendar
import java.util.Date

fun Date.toCal(): Calendar = Calendar.getInstance().also { it.time = this }
