/*
 * Sealed root of the row kinds the download list shows.
 */
package ch.srg.srgplayer.view.profile.download.adapter

sealed interface DownloadItem
