// Stand-in for the push-notification service's SDK (outside code that cannot be had): the features
// the user consented to.
package com.urbanairship

class PrivacyManager {

    enum class Feature {
        ANALYTICS
    }

    private val enabledFeatures = mutableSetOf<Feature>()

    @Synchronized
    fun enable(vararg features: Feature) {
        enabledFeatures.addAll(features)
    }

    @Synchronized
    fun disable(vararg features: Feature) {
        enabledFeatures.removeAll(features.toSet())
    }

    @Synchronized
    fun isEnabled(vararg features: Feature): Boolean = enabledFeatures.containsAll(features.toList())
}
