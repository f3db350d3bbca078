/*
 * Singleton event hub for the invite screen. Callers hand a ServerResponse to dispatchResponse or
 * a TaskResult to dispatchTask, and it is forwarded synchronously, on the caller's thread, to
 * every listener registered for that kind. View models register in their constructor and
 * unregister in onCleared. Both lists are copy-on-write, so a listener can add or remove itself
 * mid-dispatch without a ConcurrentModificationException, and the loop keeps seeing the list as it
 * was when iteration began.
 */
package com.lorvidor.vpn.common.SeedEquallyReversing.SdItalianRemoving.SdItalianRemoving;

import com.lorvidor.vpn.common.TitleMeasureKilohertz.LastPanningGateways.LastPanningGateways.ColsSoccerChromatic_2;
import com.lorvidor.vpn.common.regions.server.bean.ServerResponse;
import com.bribeza.base.AtopLegibleTranslates.ResultsListener;
import com.bribeza.base.AtopLegibleTranslates.TaskResult;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class InviteConfigManager {

    /**
     * The holder class is loaded only on the first getInstance call, and JVM class initialization
     * ensures one instance even if several threads make that first call at once.
     */
    private static class InstanceHolder {
        private static final InviteConfigManager INSTANCE = new InviteConfigManager();
    }

    public static InviteConfigManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private List<ServerResponseListener> responseListeners = new CopyOnWriteArrayList<>();
    private List<ResultsListener<ColsSoccerChromatic_2>> taskListeners = new CopyOnWriteArrayList<>();

    private InviteConfigManager() {
    }

    public void dispatchResponse(ServerResponse response) {
        for (ServerResponseListener listener : responseListeners) {
            listener.onServerResponse(response);
        }
    }

    public void addTaskListener(ResultsListener<ColsSoccerChromatic_2> listener) {
        // Unlike addResponseListener, this ignores a listener that is already present, so
        // registering twice still gives one callback per dispatch.
        if (taskListeners.contains(listener)) {
            return;
        }
        taskListeners.add(listener);
    }

    public void removeResponseListener(ServerResponseListener listener) {
        responseListeners.remove(listener);
    }

    public void removeTaskListener(ResultsListener<ColsSoccerChromatic_2> listener) {
        taskListeners.remove(listener);
    }

    /**
     * No duplicate check here, so a listener added twice is called twice per dispatch and needs
     * two removals, since remove drops only the first match.
     */
    public void addResponseListener(ServerResponseListener listener) {
        responseListeners.add(listener);
    }

    public void dispatchTask(TaskResult<ColsSoccerChromatic_2> task) {
        for (ResultsListener<ColsSoccerChromatic_2> listener : taskListeners) {
            listener.onResults(task.getResult());
        }
    }

    public interface ServerResponseListener {
        void onServerResponse(ServerResponse response);
    }

}
