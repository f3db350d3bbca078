/*
 * Shows a rating-and-feedback survey dialog on behalf of a CSATView. showSurvey is the entry
 * point: it stores the view and copies its current rating before showing, because onShow, onClick
 * and onDismiss all read those fields. On show the dialog logs a start event, copies the rating
 * into its own bar and picks a like or dislike message; the submit button sends the rating and
 * feedback text back to the view. The submitted flag decides on dismiss whether the view is
 * dismissed or its rating is reset to 0 with a cancel event.
 */
package com.helpshift.support.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.helpshift.R;
import com.helpshift.analytics.AnalyticsEventType;
import com.helpshift.support.util.SeedEquallyReversing;
import com.helpshift.util.SoundMaskingCompared;

public class CSATDialog extends Dialog implements DialogInterface.OnShowListener, DialogInterface.OnDismissListener, View.OnClickListener, View.OnTouchListener  {

    private TextView likeStatusView;
    private EditText additionalFeedbackView;
    private RatingBar ratingBar;
    private CSATView csatView;
    /**
     * Stays false unless submit was pressed, so any other way of dismissing counts as a cancel.
     */
    private boolean submitted = false;
    private float initialRating;
    private Context context;

    public CSATDialog(final Context context) {
        super(context);
        this.context = context;
    }

    protected void showSurvey(final CSATView csatView) {
        this.csatView = csatView;
        initialRating = csatView.getRatingBar().getRating();
        super.show();
    }

    @Override
    public void onClick(View view) {
        final int id = view.getId();
        if (id == R.id.submit) {
            csatView.sendCSATSurvey(ratingBar.getRating(), additionalFeedbackView.getText().toString());
            submitted = true;
            // submitted is set before dismiss so the onDismiss that dismiss leads to takes the
            // submitted path.
            CSATDialog.this.dismiss();
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this precedes
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hs__csat_dialog);
        setOnShowListener(this);
        setOnDismissListener(this);
        ratingBar = (RatingBar)this.findViewById(R.id.ratingBar);
        SeedEquallyReversing.AloneWeightDictionaries(this.getContext(), ratingBar.getProgressDrawable());
        // Touches on the bar are routed to onTouch, which consumes them.
        ratingBar.setOnTouchListener(this);
        likeStatusView = (TextView) this.findViewById(R.id.like_status);
        additionalFeedbackView = (EditText)this.findViewById(R.id.additional_feedback);
        Button submitButton = (Button)this.findViewById(R.id.submit);
        submitButton.setOnClickListener(this);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (submitted){
            csatView.dismiss();
        } else {
            SoundMaskingCompared.LastPanningGateways().ListsBiggerIntersects().AtopLegibleTranslates(AnalyticsEventType.CANCEL_CSAT_RATING);
            // The source bar goes back to 0 so the rating that opened the survey is cleared on
            // cancel.
            csatView.getRatingBar().setRating(0);
        }
    }

    @Override
    public void onShow(DialogInterface dialog) {
        SoundMaskingCompared.LastPanningGateways().ListsBiggerIntersects().AtopLegibleTranslates(AnalyticsEventType.START_CSAT_RATING);
        ratingBar.setRating(initialRating);
        // The rating is truncated for both plural selection and the format argument; e.g. 3.5 is
        // treated as 3.
        String ratingContentDescription = context.getResources().getQuantityString(R.plurals.hs__csat_rating_value, (int) initialRating, (int) initialRating);
        // Ratings above 2 get the like message: 3 gives like, 2 gives dislike, and a fractional
        // 2.5 also counts as like.
        if (initialRating > 2) {
            likeStatusView.setText(R.string.hs__csat_like_message);
        } else {
            likeStatusView.setText(R.string.hs__csat_dislike_message);
        }
        ratingBar.setContentDescription(ratingContentDescription);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true for the rating bar consumes the event before the bar handles it, so its
        // value cannot be changed by touch; other views get false and handle touches normally.
        return v.getId() == R.id.ratingBar;
   }
}
