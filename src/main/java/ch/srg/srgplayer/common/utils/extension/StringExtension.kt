package ch.srg.srgplayer.common.utils.extension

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
