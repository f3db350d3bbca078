/*
 * Shows a titled screen with a vertical list of share channels that starts with a progress bar
 * visible. onCreate sets the layout, then setupViews wires a ShareAdapter to the RecyclerView,
 * starts the asynchronous load through ShareHelper and registers a callback. The callback hands
 * the loaded items to the adapter and hides the progress bar. The adapter is given this Activity
 * because tapping a row casts its context to Activity.
 */
package com.lorvidor.vpn.common.more.share;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvidor.vpn.common.R;
import com.lorvidor.vpn.common.report.biz.ActionReporter;
import com.lorvidor.vpn.common.ui.ToolbarCommonActivity;

import java.util.List;

public class ShareActivity extends ToolbarCommonActivity {
    private void setupViews() {
        setTitle(R.string.share_title);
        final RecyclerView listView = (RecyclerView) findViewById(R.id.faq_list);
        final ShareAdapter adapter = new ShareAdapter(this);
        listView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
        listView.setAdapter(adapter);
        ShareHelper.loadShareItemsAsync(getApplicationContext());
        ShareHelper.addListener(new ResultCallback<List<ShareItem>>() {
            @Override
            public void onResult(@NonNull final List<ShareItem> items) {
                // The callback can arrive on another thread, and views may only be changed on the
                // UI thread, so the adapter update and the progress-bar hiding are posted there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adapter.setItems(items);
                        findViewById(R.id.faq_progressbar).setVisibility(View.GONE);
                    }
                });
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        setupViews();
        ActionReporter.reportAction(this, 1007, "share");
    }
}
