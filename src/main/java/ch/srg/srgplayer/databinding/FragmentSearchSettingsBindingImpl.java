/*
 * Keeps the search-settings views in step with five bound values: a play response, media search
 * parameters, media aggregations and two spannable button titles. Each setter stores its value,
 * sets its own bit in mDirtyFlags under the object lock and asks for a rebind. executeBindings
 * later takes and clears those bits in one locked step and updates only the views whose inputs
 * changed. The show and topic buttons are enabled from the response status and the aggregation
 * lists, the three switches mirror the boolean media parameters, and the button texts come from
 * the two titles.
 */
package ch.srg.srgplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.srg.srgplayer.R;

/**
 * The view references and the m-prefixed value fields written by the setters are inherited from
 * FragmentSearchSettingsBinding, which receives the views cast from the bindings array.
 */
public class FragmentSearchSettingsBindingImpl extends FragmentSearchSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id that has no binding expression to its slot in the bindings array, slots 6
     * to 34; slot 0 (the root) and slots 1 to 5 (the views with expressions) are found by
     * mapBindings through their tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.title_separator, 7);
        sViewsWithIds.put(R.id.refreshing, 8);
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.content_sort_by_title, 10);
        sViewsWithIds.put(R.id.content_sort_by_selection, 11);
        sViewsWithIds.put(R.id.contentSortByRelevance, 12);
        sViewsWithIds.put(R.id.contentSortByDate, 13);
        sViewsWithIds.put(R.id.content_type_title, 14);
        sViewsWithIds.put(R.id.content_type_selection, 15);
        sViewsWithIds.put(R.id.contentTypeAll, 16);
        sViewsWithIds.put(R.id.contentTypeVideo, 17);
        sViewsWithIds.put(R.id.contentTypeAudio, 18);
        sViewsWithIds.put(R.id.textView, 19);
        sViewsWithIds.put(R.id.period_selection, 20);
        sViewsWithIds.put(R.id.radioButtonNone, 21);
        sViewsWithIds.put(R.id.radioButtonToday, 22);
        sViewsWithIds.put(R.id.radioButtonYesterday, 23);
        sViewsWithIds.put(R.id.radioButtonThisWeek, 24);
        sViewsWithIds.put(R.id.radioButtonPreviousWeek, 25);
        sViewsWithIds.put(R.id.duration_title, 26);
        sViewsWithIds.put(R.id.duration_selection, 27);
        sViewsWithIds.put(R.id.durationAll, 28);
        sViewsWithIds.put(R.id.durationShort, 29);
        sViewsWithIds.put(R.id.durationLong, 30);
        sViewsWithIds.put(R.id.last_separator, 31);
        sViewsWithIds.put(R.id.clear_filters, 32);
        sViewsWithIds.put(R.id.guideline3, 33);
        sViewsWithIds.put(R.id.close_button, 34);
    }
    /**
     * The root ConstraintLayout is kept only here, since the superclass constructor takes no
     * argument for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSearchSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the length of the bindings array, one more than the highest slot, 34, used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentSearchSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, which matches onFieldChange always returning false; each
        // cast must match the view type in the layout or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[32]
            , (com.google.android.material.button.MaterialButton) bindings[34]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[28]
            , (com.google.android.material.button.MaterialButton) bindings[30]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[27]
            , (com.google.android.material.button.MaterialButton) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (android.view.View) bindings[31]
            , (android.widget.RadioGroup) bindings[20]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.ScrollView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[5]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the root and the five expression views, which mapping used to find
        // them, before the first bind.
        this.mboundView0.setTag(null);
        this.showButton.setTag(null);
        this.switchCanDownload.setTag(null);
        this.switchHasSubtitles.setTag(null);
        this.switchPlayableAbroad.setTag(null);
        this.topicButton.setTag(null);
        // setRootTag records this binding on the root view, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value with the
                // full-rebind bit 0x20, which every mask in executeBindings includes, so a full
                // pass sets every bound view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means some change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by binding variable id to the typed setter; an unknown id returns false, and
        // a value of the wrong type throws ClassCastException.
        if (54 == variableId) {
            setStatus((ch.srg.srgplayer.common.data.PlayResponse) variable);
        }
        else if (29 == variableId) {
            setMediaParams((ch.srg.dataProvider.integrationlayer.data.remote.SearchParams.MediaParams) variable);
        }
        else if (2 == variableId) {
            setAggregations((ch.srg.dataProvider.integrationlayer.data.remote.MediaAggregations) variable);
        }
        else if (51 == variableId) {
            setShowButtonTitle((android.text.SpannableString) variable);
        }
        else if (59 == variableId) {
            setTopicButtonTitle((android.text.SpannableString) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same steps: store the value, set its own dirty bit (here 0x1) under
     * the lock, notify listeners of the property id, then request a rebind, so several setter
     * calls before the next frame are applied in one executeBindings pass.
     */
    public void setStatus(@Nullable ch.srg.srgplayer.common.data.PlayResponse Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    public void setMediaParams(@Nullable ch.srg.dataProvider.integrationlayer.data.remote.SearchParams.MediaParams MediaParams) {
        this.mMediaParams = MediaParams;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setAggregations(@Nullable ch.srg.dataProvider.integrationlayer.data.remote.MediaAggregations Aggregations) {
        this.mAggregations = Aggregations;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setShowButtonTitle(@Nullable android.text.SpannableString ShowButtonTitle) {
        this.mShowButtonTitle = ShowButtonTitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    public void setTopicButtonTitle(@Nullable android.text.SpannableString TopicButtonTitle) {
        this.mTopicButtonTitle = TopicButtonTitle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setter that runs during this
            // pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once into a local, so the whole pass works from one snapshot even if a
        // setter replaces a field meanwhile.
        ch.srg.srgplayer.common.data.PlayResponse status = mStatus;
        ch.srg.dataProvider.integrationlayer.data.remote.SearchParams.MediaParams mediaParams = mMediaParams;
        java.lang.Boolean mediaParamsPlayableAbroad = null;
        ch.srg.dataProvider.integrationlayer.data.remote.MediaAggregations aggregations = mAggregations;
        java.util.List<ch.srg.dataProvider.integrationlayer.data.remote.ShowBucket> aggregationsShowList = null;
        android.text.SpannableString showButtonTitle = mShowButtonTitle;
        java.util.List<?> aggregationsTopicList = null;
        java.lang.Boolean mediaParamsDownloadAvailable = null;
        java.lang.Boolean mediaParamsSubtitlesAvailable = null;
        android.text.SpannableString topicButtonTitle = mTopicButtonTitle;

        boolean statusIsSuccess = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxMediaParamsPlayableAbroad = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxMediaParamsDownloadAvailable = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxMediaParamsSubtitlesAvailable = false;
        boolean aggregationsShowListNullTrueFalse = false;
        boolean aggregationsShowListNullTrueFalse1 = false;
        boolean aggregationsTopicListNullTrueFalse1 = false;
        boolean aggregationsTopicListNullTrueFalse = false;
        boolean statusIsSuccessAggregationsShowListNull = false;
        boolean statusIsSuccessAggregationsTopicListNull = false;
        boolean showButtonEnabled = false;
        boolean topicButtonEnabled = false;

        // 0x25 covers status (0x1), aggregations (0x4) and a full rebind (0x20), the inputs of
        // both enabled states; a null status leaves statusIsSuccess false.
        if ((dirtyFlags & 0x25L) != 0) {
            if (status != null) {
                // read status.isSuccess()
                statusIsSuccess = status.isSuccess();
            }
            if((dirtyFlags & 0x25L) != 0) {
                if(statusIsSuccess) {
                        // Adds derived bits to the local copy only: on success 0x2000 and 0x200
                        // make the next block test the show and topic lists for null, while on
                        // failure 0x1100 leaves those reads skipped.
                        dirtyFlags |= 0x2200L;
                }
                else {
                        dirtyFlags |= 0x1100L;
                }
            }
        }
        // Runs on a media-params change or a full rebind; with null params the three Booleans stay
        // null and safeUnbox turns each into false, so every switch ends up unchecked.
        if ((dirtyFlags & 0x22L) != 0) {

                if (mediaParams != null) {
                    // read mediaParams.playableAbroad
                    mediaParamsPlayableAbroad = mediaParams.getPlayableAbroad();
                    // read mediaParams.subtitlesAvailable
                    mediaParamsSubtitlesAvailable = mediaParams.getSubtitlesAvailable();
                    // read mediaParams.downloadAvailable
                    mediaParamsDownloadAvailable = mediaParams.getDownloadAvailable();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(mediaParams.playableAbroad)
                androidxDatabindingViewDataBindingSafeUnboxMediaParamsPlayableAbroad = androidx.databinding.ViewDataBinding.safeUnbox(mediaParamsPlayableAbroad);
                // read androidx.databinding.ViewDataBinding.safeUnbox(mediaParams.subtitlesAvailable)
                androidxDatabindingViewDataBindingSafeUnboxMediaParamsSubtitlesAvailable = androidx.databinding.ViewDataBinding.safeUnbox(mediaParamsSubtitlesAvailable);
                // read androidx.databinding.ViewDataBinding.safeUnbox(mediaParams.downloadAvailable)
                androidxDatabindingViewDataBindingSafeUnboxMediaParamsDownloadAvailable = androidx.databinding.ViewDataBinding.safeUnbox(mediaParamsDownloadAvailable);
        }
        if ((dirtyFlags & 0x2200L) != 0) {

                if ((dirtyFlags & 0x2000L) != 0) {

                        if (aggregations != null) {
                            // read aggregations.showList
                            aggregationsShowList = aggregations.getShowList();
                        }

                    // read (aggregations.showList) != (null)
                    aggregationsShowListNullTrueFalse = (aggregationsShowList) != (null);
                }
                if ((dirtyFlags & 0x200L) != 0) {

                        if (aggregations != null) {
                            // read aggregations.topicList
                            aggregationsTopicList = aggregations.getTopicList();
                        }

                    // read (aggregations.topicList) != (null)
                    aggregationsTopicListNullTrueFalse = (aggregationsTopicList) != (null);
                }
        }
        // Combines the status with list presence and records each result as a bit: 0x800 or 0x80
        // when the show or topic list exists under a successful status, 0x400 or 0x40 otherwise.
        if ((dirtyFlags & 0x25L) != 0) {

                // read status.isSuccess() ? (aggregations.topicList) != (null) : false
                statusIsSuccessAggregationsTopicListNull = ((statusIsSuccess) ? (aggregationsTopicListNullTrueFalse) : (false));
                // read status.isSuccess() ? (aggregations.showList) != (null) : false
                statusIsSuccessAggregationsShowListNull = ((statusIsSuccess) ? (aggregationsShowListNullTrueFalse) : (false));
            if((dirtyFlags & 0x25L) != 0) {
                if(statusIsSuccessAggregationsTopicListNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x25L) != 0) {
                if(statusIsSuccessAggregationsShowListNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // Only a list already found present is fetched again and tested for emptiness; the
        // negation turns isEmpty into has-entries.
        if ((dirtyFlags & 0x880L) != 0) {
                if ((dirtyFlags & 0x800L) != 0) {

                        if (aggregations != null) {
                            // read aggregations.showList
                            aggregationsShowList = aggregations.getShowList();
                        }
                        if (aggregationsShowList != null) {
                            // read aggregations.showList.isEmpty()
                            aggregationsShowListNullTrueFalse1 = aggregationsShowList.isEmpty();
                        }
                    // read !(aggregations.showList.isEmpty())
                    aggregationsShowListNullTrueFalse1 = !aggregationsShowListNullTrueFalse1;
                }
                if ((dirtyFlags & 0x80L) != 0) {

                        if (aggregations != null) {
                            // read aggregations.topicList
                            aggregationsTopicList = aggregations.getTopicList();
                        }
                        if (aggregationsTopicList != null) {
                            // read aggregations.topicList.isEmpty()
                            aggregationsTopicListNullTrueFalse1 = aggregationsTopicList.isEmpty();
                        }
                    // read !(aggregations.topicList.isEmpty())
                    aggregationsTopicListNullTrueFalse1 = !aggregationsTopicListNullTrueFalse1;
                }
        }

        // Example: a successful status with a show list of three entries sets 0x800, isEmpty gives
        // false, the negation gives true, and the show button is enabled; an empty list, a null
        // list or a failed status all leave it disabled.
        if ((dirtyFlags & 0x25L) != 0) {

                // the buttons are enabled only for a successful status with a non-empty list
                showButtonEnabled = ((statusIsSuccessAggregationsShowListNull) ? (aggregationsShowListNullTrueFalse1) : (false));
                topicButtonEnabled = ((statusIsSuccessAggregationsTopicListNull) ? (aggregationsTopicListNullTrueFalse1) : (false));
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // Both enabled states are written in the same pass because they share the 0x25 inputs.
            this.showButton.setEnabled(showButtonEnabled);
            this.topicButton.setEnabled(topicButtonEnabled);
        }
        // 0x28 is the show-title bit plus the full-rebind bit; a null title is handed to the
        // adapter as it is.
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showButton, showButtonTitle);
        }
        // 0x22 is the media-params bit plus the full-rebind bit; each switch gets the unboxed
        // value computed above.
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchCanDownload, androidxDatabindingViewDataBindingSafeUnboxMediaParamsDownloadAvailable);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchHasSubtitles, androidxDatabindingViewDataBindingSafeUnboxMediaParamsSubtitlesAvailable);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchPlayableAbroad, androidxDatabindingViewDataBindingSafeUnboxMediaParamsPlayableAbroad);
        }
        // 0x30 is the topic-title bit plus the full-rebind bit.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicButton, topicButtonTitle);
        }
    }
    // dirty flag: bits 0-4 track the variables, bit 5 a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
