/*
 * Fills one download row from a MediaDownload and keeps its delete indicator in step with a shared
 * edit-mode LiveData. attachData can run again on a recycled row: it moves the observer from the
 * previous LiveData to the new one and replaces both click handlers. The window attach and detach
 * callbacks add and remove that same observer, so a detached row stops following the edit mode.
 */
package ch.srg.srgplayer.views

import android.app.DownloadManager
import android.content.Context
import android.text.format.Formatter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import ch.srg.srgplayer.common.data.entity.MediaDownload
import ch.srg.dataProvider.integrationlayer.request.image.ImageSize
import ch.srg.dataProvider.integrationlayer.request.image.decorated
import ch.srg.srgplayer.databinding.ViewMediaDownloadBinding

/**
 * A row of the downloads list: title, subtitle, size and progress of one download, with a delete
 * indicator in edit mode.
 */
class MediaDownloadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = ViewMediaDownloadBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Kept so the observer can later be removed from this exact LiveData, on a rebind or on
     * detach.
     */
    private var editMode: LiveData<Boolean>? = null
    private val editModeObserver = Observer<Boolean> { inEditMode ->
        binding.deleteIndicator.visibility = if (inEditMode == true) View.VISIBLE else View.GONE
    }

    fun attachData(
        mediaDownload: MediaDownload,
        liveDataEditMode: LiveData<Boolean>,
        onClick: () -> Unit,
        onLongClick: () -> Boolean
    ) {
        binding.mediaTitle.text = mediaDownload.title
        binding.mediaImageView.setImageUrl(mediaDownload.imageUrl.decorated(ImageSize.SMALL))
        binding.mediaSubtitle.text = mediaDownload.subtitle
        binding.mediaSubtitle.visibility = if (mediaDownload.subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        val size = mediaDownload.downloadSize
        // A null or zero size leaves the size text empty instead of showing a zero size.
        binding.mediaSize.text = if (size != null && size > 0) Formatter.formatShortFileSize(context, size) else null
        val downloaded = mediaDownload.downloadedBytes
        // The percentage uses whole-number division: 512 of 2048 bytes gives 51200 / 2048 = 25%.
        // The size check also rules out a division by zero.
        if (mediaDownload.status == DownloadManager.STATUS_RUNNING && size != null && size > 0 && downloaded != null) {
            binding.downloadPercent.visibility = View.VISIBLE
            binding.downloadPercent.text = "${downloaded * 100 / size}%"
        } else {
            binding.downloadPercent.visibility = View.GONE
        }
        // Drops the LiveData from the previous bind before taking the new one; without this, a
        // recycled row would follow both.
        editMode?.removeObserver(editModeObserver)
        editMode = liveDataEditMode
        liveDataEditMode.observeForever(editModeObserver)
        setOnClickListener { onClick() }
        setOnLongClickListener { onLongClick() }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        editMode?.observeForever(editModeObserver)
    }

    override fun onDetachedFromWindow() {
        editMode?.removeObserver(editModeObserver)
        super.onDetachedFromWindow()
    }
}
