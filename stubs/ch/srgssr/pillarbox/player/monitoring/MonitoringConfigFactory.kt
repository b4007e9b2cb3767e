/*
 * Stand-in for the broadcaster's player library: the scope in which a monitoring
 * handler type's config builders are called.
 */
package ch.srgssr.pillarbox.player.monitoring

interface MonitoringConfigFactory<Config>
