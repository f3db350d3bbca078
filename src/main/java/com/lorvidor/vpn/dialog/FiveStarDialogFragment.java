/*
 * Asks the user to rate the app with five star images and routes the choice after a short pause.
 * onActivityCreated finds the stars, attaches this fragment as their click listener, makes the
 * dialog non-cancelable and sizes the window. A star tap records KEY_RATE as true, fills that star
 * and every lower one, disables all stars and posts handleStarClick 500 ms later. Ratings of one
 * to three open FeedbackActivity, four or five call RatingGuideToast.go, and both paths dismiss.
 * The close button dismisses without recording a rating.
 */
package com.lorvidor.vpn.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.lorvidor.vpn.R;
import com.lorvidor.vpn.common.ListsBiggerIntersects.HomeSpKeys;
import com.lorvidor.vpn.common.more.feedback.FeedbackActivity;
import com.bribeza.base.LastPanningGateways.YoloCache;
import com.bribeza.base.app.BaseApplication;
import com.bribeza.base.util.MainHandler;
import com.bribeza.base.widget.BaseDialogFragment;
import com.bribeza.base.widget.RatingGuideToast;

public class FiveStarDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    private Context context;
    private ImageView star1, star2, star3, star4, star5;

    private void onCloseClick(View arg0) {
        dismiss();
    }

    public static FiveStarDialogFragment show(Context context, FragmentManager fragmentManager) {
        FiveStarDialogFragment fragment = new FiveStarDialogFragment();
        fragment.HeavyHyphensIrregular(context);
        fragment.show(fragmentManager, FiveStarDialogFragment.class.getSimpleName());
        return fragment;
    }

    /**
     * Called right after a tap, so a second tap during the 500 ms delay cannot post another
     * handleStarClick.
     */
    private void disableStars() {
        star5.setEnabled(false);
        star4.setEnabled(false);
        star3.setEnabled(false);
        star2.setEnabled(false);
        star1.setEnabled(false);
    }

    private void setupListeners() {
        getView().findViewById(R.id.star_close_btn).setOnClickListener(arg0 -> onCloseClick(arg0));

        star1.setOnClickListener(FiveStarDialogFragment.this);
        star2.setOnClickListener(FiveStarDialogFragment.this);
        star3.setOnClickListener(FiveStarDialogFragment.this);
        star4.setOnClickListener(FiveStarDialogFragment.this);
        star5.setOnClickListener(FiveStarDialogFragment.this);
    }

    private void findStarViews() {
        if (getView() == null) {
            return;
        }
        star1 = (ImageView) getView().findViewById(R.id.one_call_result_imageView);
        star2 = (ImageView) getView().findViewById(R.id.two_call_result_imageView);
        star3 = (ImageView) getView().findViewById(R.id.three_call_result_imageView);
        star4 = (ImageView) getView().findViewById(R.id.four_call_result_imageView);
        star5 = (ImageView) getView().findViewById(R.id.five_call_result_imageView);
    }

    private void setupWindow() {
        // 获取该Dialog的Window对象
        android.view.Window window = getDialog().getWindow();

        // 创建一个DisplayMetrics对象
        DisplayMetrics dm = new DisplayMetrics();

        // 将当前窗口的一些信息放入dm
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        WindowManager.LayoutParams attributes = window.getAttributes();

        attributes.gravity = Gravity.TOP;
        // Width is 80 percent of the screen width in pixels, computed with integer math: a
        // 1080-pixel-wide display gives 1080 * 8 / 10 = 864.
        attributes.width = dm.widthPixels * 8 / 10;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // With Gravity.TOP, a vertical margin of 0.25 pushes the dialog down by a quarter of the
        // container height.
        attributes.verticalMargin = 0.25f;

        window.setAttributes(attributes);
    }

    private void handleStarClick(View view) {
        switch (view.getId()) {
            case R.id.one_call_result_imageView:
            case R.id.two_call_result_imageView:
            case R.id.three_call_result_imageView: {
                // Low ratings, from one to three stars, go to the feedback screen instead of
                // RatingGuideToast.
                FeedbackActivity.start(BaseApplication.UsersBatteryCheckpoint.SdItalianRemoving());
                break;
            }
            case R.id.four_call_result_imageView:
            case R.id.five_call_result_imageView: {
                RatingGuideToast.go(getActivity(), "com.vpnbottle.melon.free.unblock.fast.vpi");
                break;
            }
        }
        dismiss();
    }

    public FiveStarDialogFragment HeavyHyphensIrregular(Context context) {
        this.context = context;
        return this;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        findStarViews();
        setupListeners();
        setCancelable(false);
        setupWindow();
    }

    @Override
    public void onClick(View v) {
        // Written before the switch, so any star tap marks the rating as done, whichever star was
        // chosen.
        YoloCache.put(HomeSpKeys.KEY_RATE, Boolean.TRUE);
        // The cases have no break, so each falls through to the lower stars. Tapping the third
        // star fills star3, star2 and star1 and leaves star4 and star5 unchanged.
        switch (v.getId()) {
            case R.id.five_call_result_imageView:
                star5.setImageResource(R.mipmap.melon_ic_star_selected);
            case R.id.four_call_result_imageView:
                star4.setImageResource(R.mipmap.melon_ic_star_selected);
            case R.id.three_call_result_imageView:
                star3.setImageResource(R.mipmap.melon_ic_star_selected);
            case R.id.two_call_result_imageView:
                star2.setImageResource(R.mipmap.melon_ic_star_selected);
            case R.id.one_call_result_imageView:
                star1.setImageResource(R.mipmap.melon_ic_star_selected);
        }

        disableStars();
        // The delay keeps the filled stars on screen for half a second before the dialog moves on.
        // The tapped view is passed along so handleStarClick can tell which star was chosen.
        MainHandler.get().postDelayed(() -> handleStarClick(v), 500);
    }

    @Override
    public @Nullable View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature is requested before any content is inflated, and the transparent
        // window background leaves only the inflated layout visible.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // attachToRoot is false because the dialog attaches the returned view itself.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_five_star, container, false);
        return view;
    }
}
