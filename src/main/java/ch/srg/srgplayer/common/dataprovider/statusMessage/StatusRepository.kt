/*
 * Gives the current service status as a Status from a suspending call.
 */
package ch.srg.srgplayer.common.dataprovider.statusMessage

import ch.srg.srgplayer.common.model.Status

interface StatusRepository {
    suspend fun getStatusMessage(): Status
}
