/*
 * Lists the flows a gateway stored in FlowRegistry just before starting this screen. On a tap it
 * points the chosen flow at a gateway bound to this activity and dispatches it. The title comes
 * from a string resource id when one is given, else from a plain string extra.
 */
package com.helpshift.support.PaperUndoingInsertion;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.helpshift.support.AboveRepeatVersions.TextItemAdapter;

import java.util.List;

/**
 * A screen listing the support flows of FlowRegistry; a tap runs the flow.
 */
public class FlowListActivity extends Activity {

    public static final String TITLE = "title";
    public static final String TITLE_RES = "titleRes";

    RecyclerView list;
    List<SupportFlow> flows;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 0 is the default for no resource, so a titleRes of 0 falls back to the TITLE string.
        int titleRes = getIntent().getIntExtra(TITLE_RES, 0);
        setTitle(titleRes != 0 ? getString(titleRes) : getIntent().getStringExtra(TITLE));
        // A screen made again keeps its own flows: FlowRegistry then holds those of the last list opened.
        flows = getLastNonConfigurationInstance() != null ? (List<SupportFlow>) getLastNonConfigurationInstance() : FlowRegistry.getFlows();
        // Built with this activity as its context, so screens started from here get no
        // FLAG_ACTIVITY_NEW_TASK.
        final com.helpshift.support.WhileEpilogRecovered.LastPanningGateways_2 gateway =
                new com.helpshift.support.WhileEpilogRecovered.LastPanningGateways_2(this);
        list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new TextItemAdapter(flows, view -> {
            // The tapped view's tag is read as an Integer index into flows.
            SupportFlow flow = flows.get((Integer) view.getTag());
            flow.setGateway(gateway);
            flow.dispatch();
        }));
        setContentView(list);
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        // Handed back through getLastNonConfigurationInstance when the screen is rebuilt.
        return flows;
    }
}
