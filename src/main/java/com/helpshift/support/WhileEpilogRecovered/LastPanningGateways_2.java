/*
 * Turns the support flows' destinations into activity starts from one Context. It opens either the
 * conversation screen, with the flow's options as Intent extras, or FlowListActivity, with the
 * flows passed through the static FlowRegistry. Every start goes through start, which adds the
 * flags that the context and the animation choice need.
 */
package com.helpshift.support.WhileEpilogRecovered;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.helpshift.support.PaperUndoingInsertion.FlowListActivity;
import com.helpshift.support.PaperUndoingInsertion.FlowRegistry;
import com.helpshift.support.PaperUndoingInsertion.SupportFlow;
import com.helpshift.support.conversations.ConversationActivity;

import java.util.List;

/**
 * Where the support flows lead: the conversation screen, or a screen listing more flows.
 */
public class LastPanningGateways_2 {

    private final Context context;

    public LastPanningGateways_2(Context context) {
        this.context = context;
    }

    /** Opens the conversation with the options. */
    public void DimPeriodsRetransmit(Bundle configs, boolean withAnimation) {
        // configs become the conversation screen's extras, and ConversationActivity reads
        // "conversationPrefillText" from them.
        start(new Intent(context, ConversationActivity.class).putExtras(configs), withAnimation);
    }

    /** Contact us: the custom flows when there are any, else the conversation. */
    public void TapsChunkyAppending(Bundle configs, boolean withAnimation, List<SupportFlow> customFlows) {
        // A null list and an empty list are treated alike: both open the conversation straight
        // away.
        if (customFlows == null || customFlows.isEmpty()) {
            DimPeriodsRetransmit(configs, withAnimation);
        } else {
            showFlows(new Intent(context, FlowListActivity.class), customFlows, withAnimation);
        }
    }

    /** A list of flows titled by the string resource. */
    public void MakeCommonCanonical(int titleResId, List<SupportFlow> flows, boolean withAnimation) {
        // FlowListActivity prefers this resource id over a TITLE string.
        showFlows(new Intent(context, FlowListActivity.class).putExtra(FlowListActivity.TITLE_RES, titleResId), flows, withAnimation);
    }

    /** A list of flows titled by the name. */
    public void MountUptimeAccurate(String title, List<SupportFlow> flows, boolean withAnimation) {
        showFlows(new Intent(context, FlowListActivity.class).putExtra(FlowListActivity.TITLE, title), flows, withAnimation);
    }

    private void showFlows(Intent intent, List<SupportFlow> flows, boolean withAnimation) {
        // Must come before the start, because FlowListActivity reads FlowRegistry in onCreate and
        // a later showFlows overwrites what it reads.
        FlowRegistry.setFlows(flows);
        start(intent, withAnimation);
    }

    private void start(Intent intent, boolean withAnimation) {
        if (!(context instanceof Activity)) {
            // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is
            // not an activity, such as the application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (!withAnimation) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        }
        context.startActivity(intent);
    }
}
