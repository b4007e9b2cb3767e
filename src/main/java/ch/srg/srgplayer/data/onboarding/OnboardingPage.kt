/*
 * Describes one onboarding screen through resource ids and parsed colors. Equality covers all six
 * fields, so two pages built from the same arguments compare and hash equal.
 */
package ch.srg.srgplayer.data.onboarding

import java.io.Serializable

class OnboardingPage(
        val titleText: Int,
        val descriptionText: Int,
        val bgColor: Int,
        val textColor: Int,
        val contentIconRes: Int,
        val bottomBarIconRes: Int
) : Serializable {
    override fun toString(): String {
        return "OnboardingPage{" +
                "titleText=" + titleText +
                ", descriptionText=" + descriptionText +
                ", bgColor=" + bgColor +
                ", textColor=" + textColor +
                ", contentIconRes=" + contentIconRes +
                ", bottomBarIconRes=" + bottomBarIconRes +
                '}'.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final, so comparing javaClass accepts only other OnboardingPage instances.
        if (other == null || javaClass != other.javaClass) return false

        other as OnboardingPage

        if (titleText != other.titleText) return false
        if (descriptionText != other.descriptionText) return false
        if (bgColor != other.bgColor) return false
        if (textColor != other.textColor) return false
        if (contentIconRes != other.contentIconRes) return false
        if (bottomBarIconRes != other.bottomBarIconRes) return false

        return true
    }

    override fun hashCode(): Int {
        // This is the usual 31-multiplier hash, and Int overflow wraps silently. Example:
        // titleText 1 with every other field 0 goes 1, 31, 961, 29791, 923521 and ends at
        // 28629151.
        var result = titleText
        result = 31 * result + descriptionText
        result = 31 * result + bgColor
        result = 31 * result + textColor
        result = 31 * result + contentIconRes
        result = 31 * result + bottomBarIconRes
        return result
    }
}
