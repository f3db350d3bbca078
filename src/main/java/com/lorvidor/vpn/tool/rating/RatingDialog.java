/*
 * A dialog that hosts a RatingStarView and maps its three listener callbacks to actions. A rating
 * below five opens the feedback screen, a five-star rating calls RatingGuideToast.go with a fixed
 * package name, and the close button only dismisses. The view is built in onCreate from the
 * activity that both constructors store.
 */
package com.lorvidor.vpn.tool.rating;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.lorvidor.vpn.R;
import com.lorvidor.vpn.common.more.feedback.FeedbackActivity;
import com.lorvidor.vpn.common.ui.LastPanningGateways_2;
import com.bribeza.base.widget.RatingGuideToast;

public class RatingDialog extends LastPanningGateways_2 {
    private Activity activity;

    public RatingDialog(@NonNull Activity activity) {
        this(activity, R.style.RatingDialog);
        this.initActivity(activity);
    }

    public RatingDialog(@NonNull Activity activity, int themeId) {
        super(activity, themeId);
        this.initActivity(activity);
    }

    private void initActivity(Context activity) {
        this.activity = (Activity)activity;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // RatingStarView casts its context to Activity, so the stored activity is passed here
        // rather than the dialog's context.
        RatingStarView ratingStarView = new RatingStarView(this.activity);
        ratingStarView.setListener(new RatingStarView.RatingListener() {
            public void onFeedback() {
                FeedbackActivity.start(RatingDialog.this.getContext());
                RatingDialog.this.dismiss();
            }

            public void onRate() {
                RatingGuideToast.go(RatingDialog.this.activity, "com.vpnbottle.melon.free.unblock.fast.vpi");
                RatingDialog.this.dismiss();
            }

            public void onClose() {
                RatingDialog.this.dismiss();
            }
        });
        this.setContentView(ratingStarView);
    }
}
