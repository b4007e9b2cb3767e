package ch.srg.srgplayer.common.utils.extension

import android.content.Context
import androidx.annotation.StringRes
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/**
 * True for a text with at least one character; false for null or "".
 */
@OptIn(ExperimentalContracts::class)
fun CharSequence?.isNotEmpty(): Boolean {
    contract { returns(true) implies (this@isNotEmpty != null) }
    return this != null && length > 0
}

/**
 * Maximum number of characters of a title put into a short message (snackbar).
 */
private const val ABBREVIATE_MAX_LENGTH = 30

/**
 * Puts this text into the format string [resId] (one %s), shortened with an ellipsis when it is
 * longer than [ABBREVIATE_MAX_LENGTH] characters.
 */
fun String.abbreviateAndFormat(context: Context, @StringRes resId: Int): String {
    val abbreviated = if (length > ABBREVIATE_MAX_LENGTH) take(ABBREVIATE_MAX_LENGTH - 1).trimEnd() + "…" else this
    return context.getString(resId, abbreviated)
}
