/*
 * Stand-in for the broadcaster's player library: a player configuration creates the
 * builder that PillarboxExoPlayer uses to build its ExoPlayer.
 */
package ch.srgssr.pillarbox.player

interface PlayerConfig<Builder : PillarboxBuilder> {
    fun create(): Builder
}
