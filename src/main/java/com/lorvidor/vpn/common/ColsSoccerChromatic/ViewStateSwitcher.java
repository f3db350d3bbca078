/*
 * For a known state constant, shows one of three views (content, retry or loading) and hides the
 * other two.
 */
package com.lorvidor.vpn.common.ColsSoccerChromatic;

import android.view.View;

public class ViewStateSwitcher {

    public static final int STATE_LOADING = 1;
    public static final int STATE_CONTENT = 2;
    public static final int STATE_RETRY = 3;

    public static void setState(View contentView,View retryView,View loadingView,int state){
        try {
            // A state value that matches no case leaves all three views as they were.
            switch (state) {
                case STATE_LOADING:
                    contentView.setVisibility(View.GONE);
                    retryView.setVisibility(View.GONE);
                    loadingView.setVisibility(View.VISIBLE);
                    break;
                case STATE_CONTENT:
                    contentView.setVisibility(View.VISIBLE);
                    retryView.setVisibility(View.GONE);
                    loadingView.setVisibility(View.GONE);
                    break;
                case STATE_RETRY:
                    contentView.setVisibility(View.GONE);
                    retryView.setVisibility(View.VISIBLE);
                    loadingView.setVisibility(View.GONE);
                    break;

            }
        }catch (Throwable e){
            // Any Throwable from the switch is caught and printed, such as the
            // NullPointerException from a null view. Views changed before the failure keep their
            // new visibility.
            e.printStackTrace();
        }

    }

}
