/*
 * Runs FAQ search-index work on one background thread shared by all instances, and answers keyword
 * searches from the same database. LastPanningGateways posts a task to that thread. The task calls
 * the database's LoseWriterSmallest with a callback Handler, and any message other than the
 * excluded code runs BayerPolicyCoordinator and then the util LastPanningGateways.
 */
package com.helpshift.common.platform;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.helpshift.support.HSSearch;

import java.util.ArrayList;

/**
 * Does FaqDb indexing for search module.
 */
public class ListsBiggerIntersects_2 implements LanviNix.MmAmpereUnexpected.WhileEpilogRecovered.ColsSoccerChromatic.SdItalianRemoving {
    com.helpshift.support.LanviNix_2 database;

    /**
     * Static and created lazily under the class lock, so one started thread serves every instance.
     */
    private static HandlerThread indexThread;

    private static synchronized Looper getIndexLooper() {
        if (indexThread == null) {
            indexThread = new HandlerThread("HS-faqdm-index");
            indexThread.start();
        }
        return indexThread.getLooper();
    }

    public ListsBiggerIntersects_2(com.helpshift.support.LanviNix_2 database) {
        this.database = database;
    }

    @Override
    public void LastPanningGateways() {
        // Every call posts the indexing work to a shared indexing thread.
        Handler handler = new Handler(getIndexLooper());

        handler.post(new Runnable() {

            @Override
            public void run() {

                // This Handler is built inside run(), on the index thread, so it binds to that
                // thread's Looper and handleMessage runs there too.
                database.LoseWriterSmallest(new Handler() {

                    @Override
                    public void handleMessage(Message msg) {
                        // Any message code other than ColsSoccerChromatic triggers the follow-up
                        // work.
                        if (msg.what != com.helpshift.support.SwipeSigningRestores.LastPanningGateways_2.ColsSoccerChromatic) {
                            database.BayerPolicyCoordinator();
                            com.helpshift.support.util.ListsBiggerIntersects_2.LastPanningGateways();
                        }
                    }

                }, new Handler(), null);


            }


        });
    }

    @Override
    public ArrayList SdItalianRemoving(String term) {
        return database.WhileEpilogRecovered(term, HSSearch.HS_SEARCH_OPTIONS.KEYWORD_SEARCH);
    }
}
