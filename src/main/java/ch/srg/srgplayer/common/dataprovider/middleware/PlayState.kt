package ch.srg.srgplayer.common.dataprovider.middleware

/**
 * Loading state of a screen or a list.
 */
sealed class PlayState {
    object Loading : PlayState()
    object Success : PlayState()

    /**
     * The request failed, the content could not be fetched.
     */
    object NoInternetError : PlayState()

    /**
     * The request succeeded but returned nothing to show.
     */
    object NoContentError : PlayState()
}
