package ch.srg.srgplayer.view.profile.download

/**
 * Something that happened to a download row, for the downloads screen to act on.
 */
interface MediaEventState
