package ch.srg.srgplayer.common.utils.extension

import ch.srg.dataProvider.integrationlayer.data.remote.Show
import java.text.Normalizer

/**
 * The letter a show is filed under in the A-Z list: the first letter of its title, upper case and
 * without accent, or "#" when the title starts with something else.
 */
fun Show.getFirstCharacter(): String {
    val first = title.trim().firstOrNull() ?: return "#"
    val letter = Normalizer.normalize(first.toString(), Normalizer.Form.NFD).first().uppercaseChar()
    return if (letter in 'A'..'Z') letter.toString() else "#"
}

val Show.firstCharacter: String
    @JvmName("firstCharacter") get() = getFirstCharacter()
