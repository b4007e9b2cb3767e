package ch.srg.srgplayer.common.view.binding

import android.app.DownloadManager
import androidx.databinding.BindingAdapter
import com.google.android.material.floatingactionbutton.FloatingActionButton
import ch.srg.srgplayer.common.R

/**
 * The download button of a media: done, in progress, or possible (no download yet, or a failed one).
 */
@BindingAdapter("downloadStatus")
fun setDownloadButtonImage(button: FloatingActionButton, downloadStatus: Int?) {
    button.setImageResource(
        when (downloadStatus) {
            DownloadManager.STATUS_SUCCESSFUL -> R.drawable.ic_downloaded
            null, DownloadManager.STATUS_FAILED -> R.drawable.ic_menu_download
            else -> R.drawable.ic_downloading
        }
    )
}
