package ch.srg.srgplayer.common.viewmodel.base

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Base of the lists whose items can be deleted: holds the edit (delete) mode and the messages to
 * show after an action.
 */
abstract class EditableItemViewModel(application: Application) : AutoRetryViewModel(application) {

    private val _liveDataEditMode = MutableLiveData(false)
    val liveDataEditMode: LiveData<Boolean> = _liveDataEditMode

    protected val _liveDataMessageResult = MutableLiveData<String?>()
    val liveDataMessageResult: LiveData<String?> = _liveDataMessageResult

    var isEditMode: Boolean
        get() = _liveDataEditMode.value ?: false
        set(value) {
            if (_liveDataEditMode.value != value) {
                _liveDataEditMode.value = value
            }
        }

    val isEditModeEnabled: Boolean
        get() = isEditMode

    fun toggleEditMode() {
        isEditMode = !isEditMode
    }
}
