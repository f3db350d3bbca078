/*
 * Runs one shared countdown and fans its results out to two listener lists: each tick passes the
 * remaining milliseconds to the integer listeners, and the end passes true to the boolean
 * listeners. startCountdown drives the ticker, and the add and remove methods manage the lists,
 * which are created on the first add.
 */
package com.lorvidor.vpn.connecttime;

import android.view.View;

import com.bribeza.base.AtopLegibleTranslates.OnSuccessListener;

import java.util.ArrayList;

public class CountdownNotifier {

    public static final long TICK_MILLIS = 1000L;
    private ArrayList<OnSuccessListener<Integer>> intListeners;
    private ArrayList<OnSuccessListener<Boolean>> boolListeners;

    private static class Holder{
        private static final CountdownNotifier INSTANCE = new CountdownNotifier();
    }

    private void notifyIntListeners(int millisUntilFinished) {
        if(intListeners == null){
            return;
        }

        // This loop and the boolean one iterate an ArrayList with for-each, which throws
        // ConcurrentModificationException if a listener adds or removes listeners from inside
        // onSuccess.
        for (OnSuccessListener<Integer> listener : intListeners) {
            listener.onSuccess(millisUntilFinished);
        }
    }

    public static CountdownNotifier getInstance(){
        return Holder.INSTANCE;
    }

    public void notifyBoolListeners() {
        if(boolListeners == null){
            return;
        }

        for (OnSuccessListener<Boolean> listener : boolListeners) {
            listener.onSuccess(true);
        }
    }

    public void removeBoolListener(OnSuccessListener<Boolean> listener){
        if(boolListeners == null){
            return;
        }
        boolListeners.remove(listener);

    }

    public void addBoolListener(OnSuccessListener<Boolean> listener){
        if(boolListeners == null){
            boolListeners = new ArrayList<>();
        }
        // A new boolean listener is called with false at once, before it is added, so from
        // notifyBoolListeners it only ever receives true, at the end of a later countdown.
        listener.onSuccess(false);
        boolListeners.add(listener);
    }

    public void removeIntListener(OnSuccessListener<Integer> listener){
        if(intListeners == null){
            return;
        }
        intListeners.remove(listener);
    }

    public void addIntListener(OnSuccessListener<Integer> listener) {
        if (intListeners == null) {
            intListeners = new ArrayList<>();
        }
        // Duplicates are kept, so adding the same listener twice makes it fire twice per tick;
        // each remove drops one copy.
        intListeners.add(listener);
    }

    public void startCountdown(View view, long endTime){
        com.bribeza.base.YelpQualityClinical.SdItalianRemoving
                .LanviNix()
                .StoreCarrierContinued(view, endTime, TICK_MILLIS, new com.bribeza.base.YelpQualityClinical.LastPanningGateways_2.ColsSoccerChromatic_2() {
                    @Override
                    public void LastPanningGateways(View registrant, long millisUntilFinished) {
                        // The int cast holds values up to Integer.MAX_VALUE milliseconds, about
                        // 24.8 days; longer counts would wrap.
                        notifyIntListeners((int)millisUntilFinished);
                    }

                    @Override
                    public void SdItalianRemoving(View registrant) {
                        notifyBoolListeners();
                    }
                });
    }


}
