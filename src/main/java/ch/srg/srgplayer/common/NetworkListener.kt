package ch.srg.srgplayer.common

/**
 * Told by the application when the device gains or loses its network connection.
 */
interface NetworkListener {
    fun onNetworkChanged(isConnected: Boolean)
}
