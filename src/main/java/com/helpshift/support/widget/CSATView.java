/*
 * Order of use: a user's rating opens the dialog, the dialog's submit calls sendCSATSurvey, and
 * then dismiss hides the view. dialog holds the open CSATDialog from onRatingChanged until
 * dismiss. A null listener drops the rating, but the toast still shows.
 */
package com.helpshift.support.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Toast;

import com.helpshift.R;

/**
 * The satisfaction survey under a resolved conversation: a row of stars. Rating it opens a
 * CSATDialog to confirm the rating and add feedback; submitting there hands both to the listener
 * (the conversation's view model) and hides the survey.
 */
public class CSATView extends LinearLayout implements RatingBar.OnRatingBarChangeListener {

    /** Hears the survey's outcome. */
    public interface CSATListener {
        void onCSATSurveySubmitted(int rating, String feedback);
    }

    private final RatingBar ratingBar;
    private CSATListener listener;
    /**
     * Set on each user rating and cleared by dismiss; rating again while a dialog is open replaces
     * this reference with a new dialog.
     */
    private CSATDialog dialog;

    public CSATView(Context context) {
        this(context, null);
    }

    public CSATView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        ratingBar = new RatingBar(context);
        // Five stars in whole steps, so ratings arrive as 1.0 to 5.0.
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1);
        ratingBar.setOnRatingBarChangeListener(this);
        addView(ratingBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setCSATListener(CSATListener listener) {
        this.listener = listener;
    }

    public RatingBar getRatingBar() {
        return ratingBar;
    }

    /** The confirmation dialog while it is open, or null. */
    public CSATDialog getDialog() {
        return dialog;
    }

    @Override
    public void onRatingChanged(RatingBar bar, float rating, boolean fromUser) {
        // Only user changes open the dialog: a setRating from code arrives with fromUser false,
        // and a cleared bar at 0 opens nothing.
        if (fromUser && rating > 0) {
            dialog = new CSATDialog(getContext());
            dialog.showSurvey(this);
        }
    }

    /** Called by the dialog's submit. */
    void sendCSATSurvey(float rating, String feedback) {
        if (listener != null) {
            // Math.round turns the float into an int, for example 4.0 to 4; null feedback becomes
            // "" and other feedback is trimmed, so "  great " becomes "great".
            listener.onCSATSurveySubmitted(Math.round(rating), feedback == null ? "" : feedback.trim());
        }
        // The toast shows whether or not a listener was set.
        Toast.makeText(getContext(), R.string.hs__csat_submit_toast, Toast.LENGTH_SHORT).show();
    }

    /** The survey was submitted: it goes away. */
    void dismiss() {
        dialog = null;
        // GONE takes the survey out of the layout; nothing in this class shows it again.
        setVisibility(GONE);
    }
}
