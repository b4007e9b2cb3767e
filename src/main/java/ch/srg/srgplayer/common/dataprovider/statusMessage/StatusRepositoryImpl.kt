/*
 * Fetches the status message for the configured business unit and maps it to a Status: a message
 * when the response carries data, otherwise NoMessage, which is also returned whenever the fetch
 * throws.
 */
package ch.srg.srgplayer.common.dataprovider.statusMessage

import ch.srg.srgplayer.common.data.StatusMessageData
import ch.srg.srgplayer.common.model.Status
import ch.srg.srgplayer.common.utils.config.BuConfig

import javax.inject.Inject

class StatusRepositoryImpl @Inject constructor(
        private val buConfig: BuConfig,
        private val statusService: StatusMessageService) : StatusRepository {
    override suspend fun getStatusMessage(): Status {
        try {
            val data: StatusMessageData = statusService.fetchStatusMessage(buConfig.buName)
            // A response whose data is null yields NoMessage rather than an empty message.
            return data.data?.let {
                Status.Message(it.id, it.text)
            } ?: Status.NoMessage
        }
        catch (_: Exception) {
            return Status.NoMessage
        }
    }
}
