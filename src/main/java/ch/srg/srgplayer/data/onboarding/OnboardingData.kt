/*
 * Holds a feature's display name, icon resource and ordered pages. Every part is Serializable, so
 * the whole object graph can be Java-serialized.
 */
package ch.srg.srgplayer.data.onboarding

import java.io.Serializable

open class OnboardingData(
        val name: String,
        val icon: Int,
        val listPages: ArrayList<OnboardingPage>
) : Serializable {
    override fun toString(): String {
        return "OnboardingData{" +
                "name='" + name + '\''.toString() +
                ", listPages=" + listPages +
                '}'.toString()
    }
}
