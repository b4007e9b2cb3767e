/*
 * Shows when the controller's main chapter can be played: a countdown before its valid-from date,
 * an expired message after its valid-to date or when it is blocked for its end date, and a "begin
 * soon" message when it is still blocked for its start date after that date has passed.
 * updateCountDown runs three steps in order: it computes the state from the current time into
 * fields, picks visibilities from the state flags and the size flags, then fills the views from
 * the fields. The size flags are computed on layout and on size change by measuring the countdown
 * content and the text against the view's bounds. Text is written only to whichever text view is
 * visible, so visibility must be settled before the views are filled.
 */
package ch.srg.srgmediaplayer.fragment.controllers;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ch.srg.dataProvider.integrationlayer.data.remote.BlockReason;
import ch.srg.dataProvider.integrationlayer.data.remote.Chapter;
import ch.srg.srgmediaplayer.fragment.R;
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController;
import ch.srg.srgmediaplayer.fragment.utils.ColorPaddingSpan;
import ch.srg.srgmediaplayer.fragment.utils.DateFormatter;
import ch.srg.srgmediaplayer.fragment.views.CountDownView;
import ch.srg.srgmediaplayer.service.utils.AppUtils;

import java.util.Date;

public class PlayerTimeBlockView extends ConstraintLayout implements LetterboxControlSubView {

    private final TextView liveStateView;
    private final CountDownView countDownView;
    private final AppCompatTextView countDownSimpleView;
    private final DateFormatter dateFormatter;
    private final DateFormatter accessibilityDateFormatter;
    private final ColorPaddingSpan textBackgroundColorSpan;
    private final String expiredText;
    private final String playbackStartSoonText;

    private SRGLetterboxController letterboxController;
    private boolean isExpired;
    private boolean isPlaybackStartingSoon;
    private boolean isCountDown;
    private boolean isStartingInSomeDays;
    /**
     * Both size flags start true, so the full countdown layout is assumed until the first
     * measurement.
     */
    private boolean sizeAllowsCountDownView = true;
    private boolean sizeAllowsTextView = true;
    /**
     * Milliseconds until the start date; zero in the "begin soon" case. Other cases leave the
     * previous value in place.
     */
    private long timeToLive;
    private String liveStateText;
    private String liveStateTextAccessibility;

    public PlayerTimeBlockView(Context context) {
        this(context, null);
    }

    public PlayerTimeBlockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerTimeBlockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.player_time_block_view, this);
        setFocusable(true);
        liveStateView = findViewById(R.id.live_player_control_live_countdown);
        countDownView = findViewById(R.id.count_down_view);
        countDownSimpleView = findViewById(R.id.count_down_view_simple);
        liveStateView.setSpannableFactory(new Spannable.Factory());
        // One formatter produces the visible text and the other produces the spoken content
        // description.
        dateFormatter = new DateFormatter(context, 13);
        accessibilityDateFormatter = new DateFormatter(context, 14);
        // 8dp converted to pixels for the span's padding; the same span object is shared by both
        // text views.
        float paddingInPixel = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getContext().getResources().getDisplayMetrics());
        textBackgroundColorSpan = new ColorPaddingSpan(Color.BLACK, Color.WHITE, paddingInPixel);
        expiredText = getResources().getString(R.string.CONTENT_EXPIRED);
        playbackStartSoonText = getResources().getString(R.string.PLAYBACK_BEGIN_SOON);
    }

    @Override
    public void update() {
        // A hidden view skips the work, so its state is stale until it is visible and updated
        // again.
        if (getVisibility() == VISIBLE) {
            updateCountDown();
        }
    }

    @Override
    public void updatePeriodic() {
        // Each periodic tick recomputes everything from the clock, which is what makes the
        // countdown advance.
        update();
    }

    /**
     * The flags are reset first so that only the chosen branch's flags remain set. The branch
     * order gives precedence: a future start date wins over any expiry or block reason.
     */
    private void updateCountDownState() {
        isExpired = false;
        isPlaybackStartingSoon = false;
        isCountDown = false;
        isStartingInSomeDays = false;

        // With no controller or composition, the texts are empty and every flag is false, so every
        // child ends up hidden.
        if (letterboxController == null || letterboxController.getMediaComposition() == null) {
            liveStateText = "";
            liveStateTextAccessibility = "";
            return;
        }

        long now = System.currentTimeMillis();
        Chapter mainChapter = letterboxController.getMediaComposition().getMainChapter();

        Date dateStart = mainChapter.getValidFrom();
        Date dateEnd = mainChapter.getValidTo();
        BlockReason blockReason = mainChapter.getBlockReason();

        if (dateStart != null && now < dateStart.getTime()) {
            timeToLive = dateStart.getTime() - now;
            liveStateText = dateFormatter.format(timeToLive);
            liveStateTextAccessibility = getResources().getString(R.string.ACCESSIBILITY_AVAILABLE_IN, accessibilityDateFormatter.format(timeToLive));
            // Integer division truncates, so 150 days gives 150 and only the tip is shown, while
            // 99.9 days gives 99 and the countdown is shown.
            int nbOfDaysToLive = (int) (timeToLive / DateUtils.DAY_IN_MILLIS);
            if (nbOfDaysToLive >= 100) {
                isStartingInSomeDays = true;
            } else {
                isCountDown = true;
            }
        } else if (dateEnd != null && now > dateEnd.getTime() || blockReason == BlockReason.ENDDATE) {
            isExpired = true;
            liveStateText = expiredText;
            liveStateTextAccessibility = expiredText;
        } else if (blockReason == BlockReason.STARTDATE && dateStart != null && now > dateStart.getTime()) {
            isCountDown = true;
            isPlaybackStartingSoon = true;
            timeToLive = 0;
            liveStateText = playbackStartSoonText;
            liveStateTextAccessibility = playbackStartSoonText;
        } else {
            liveStateText = "";
            liveStateTextAccessibility = "";
        }
    }

    /**
     * updateCountDownState always sets isPlaybackStartingSoon together with isCountDown, so that
     * case goes through the first branch with the tip on.
     */
    private void updateCountDownVisibility() {
        final boolean showCountDownView;
        final boolean showTip;
        if (isCountDown) {
            showCountDownView = true;
            showTip = isPlaybackStartingSoon;
        } else if (isExpired) {
            showCountDownView = false;
            showTip = true;
        } else if (isPlaybackStartingSoon) {
            showCountDownView = true;
            showTip = true;
        } else if (isStartingInSomeDays) {
            showCountDownView = false;
            showTip = true;
        } else {
            showCountDownView = false;
            showTip = false;
        }
        // If the countdown fits, it is shown, with the text below it when that also fits.
        // Otherwise the simple view stands in for both the countdown and the tip when its text
        // fits. If neither fits, all three children are gone.
        countDownView.setVisibility(sizeAllowsCountDownView && showCountDownView ? VISIBLE : GONE);
        countDownSimpleView.setVisibility(!sizeAllowsCountDownView && sizeAllowsTextView && (showCountDownView || showTip) ? VISIBLE : GONE);
        liveStateView.setVisibility(sizeAllowsCountDownView && sizeAllowsTextView && showTip ? VISIBLE : GONE);
    }

    private void updateViews() {
        // The remaining time is pushed even when the countdown is hidden, so it is current once it
        // becomes visible.
        countDownView.setRemainingTime(timeToLive);
        setLiveStateViewText(liveStateText);
        setContentDescription(liveStateTextAccessibility);
    }

    private void updateCountDown() {
        updateCountDownState();
        updateCountDownVisibility();
        updateViews();
    }

    public void setInteractive(boolean interactive) {
    }

    /**
     * Acts only when the controller changes. If a size is already measured, the size flags are
     * refreshed before updating. Otherwise a layout pass is requested so that onLayout computes
     * them.
     */
    public void attachToController(SRGLetterboxController controller) {
        if (letterboxController != controller) {

            this.letterboxController = controller;

            if (getMeasuredWidth() > 0 && getMeasuredHeight() > 0) {
                updateCountDownViewAllowing(getMeasuredWidth(), getMeasuredHeight());
                updateCountDown();
            } else {
                updateCountDown();
                requestLayout();
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = right - left;
        int height = bottom - top;
        updateCountDownViewAllowing(width, height);
    }

    /**
     * The state is recomputed first so that the current liveStateText is measured. Example: height
     * 100 with a countdown 80 tall and text 40 tall gives 120, which is not below 100, so the text
     * is not allowed.
     */
    private void updateCountDownViewAllowing(int width, int height) {
        updateCountDownState();

        float countDownWidth = countDownView.getContentWidth();
        float countDownHeight = countDownView.getContentHeight();

        sizeAllowsCountDownView = countDownWidth < width && countDownHeight < height;
        if (sizeAllowsCountDownView) {
            float stringWidth = liveStateView.getPaint().measureText(liveStateText);
            float stringHeight = liveStateView.getTextSize();
            sizeAllowsTextView = stringWidth < width && countDownHeight + stringHeight < height;
        } else {
            // An extra 4dp is added to the simple view's text width as a margin.
            float stringWidth = countDownSimpleView.getPaint().measureText(liveStateText) + AppUtils.convertDpToPixel(getContext(), 4f);
            float stringHeight = countDownSimpleView.getTextSize();
            sizeAllowsTextView = stringWidth < width && stringHeight < height;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The views are refilled from the new flags, but the visibilities stay as they are until
        // the next update.
        updateCountDownViewAllowing(w, h);
        updateViews();
    }

    private void setText(TextView textView, CharSequence text) {
        // Equal text is skipped, so the spannable is not rebuilt on every periodic tick. The
        // shared span always covers the whole text.
        if (!TextUtils.equals(textView.getText(), text)) {
            Spannable spannable = Spannable.Factory.getInstance().newSpannable(text);
            spannable.setSpan(textBackgroundColorSpan, 0, text.length(), 0);
            textView.setText(spannable, TextView.BufferType.SPANNABLE);
        }
    }

    private void setLiveStateViewText(String text) {
        // Only the visible text view receives the text; if neither is visible, both keep their old
        // text.
        if (countDownSimpleView.getVisibility() == VISIBLE) {
            setText(countDownSimpleView, text);
        } else if (liveStateView.getVisibility() == VISIBLE) {
            setText(liveStateView, text);
        }
    }
}
