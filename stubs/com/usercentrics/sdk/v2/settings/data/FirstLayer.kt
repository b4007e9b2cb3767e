// Stand-in for the consent-management SDK (outside code that cannot be had): the options of the
// banner's first and second layers.
package com.usercentrics.sdk.v2.settings.data

class FirstLayer(val hideButtonDeny: Boolean?)

class SecondLayer(val hideButtonDeny: Boolean?)
