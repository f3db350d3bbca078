/*
 * Connects InviteConfigManager to the view lifecycle. The constructor registers two listeners that
 * copy each dispatched server response and task result into LiveData for observers. onCleared
 * unregisters both so the singleton stops holding a reference to this view model.
 */
package com.lorvidor.vpn.common.SeedEquallyReversing.SdItalianRemoving.SdItalianRemoving;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lorvidor.vpn.common.TitleMeasureKilohertz.LastPanningGateways.LastPanningGateways.ColsSoccerChromatic_2;
import com.lorvidor.vpn.common.regions.server.bean.ServerResponse;
import com.bribeza.base.AtopLegibleTranslates.ResultsListener;

public class InviteViewModel extends androidx.lifecycle.AndroidViewModel {
    private InviteConfigManager.ServerResponseListener responseListener = new InviteConfigManager.ServerResponseListener() {
        @Override
        public void onServerResponse(ServerResponse response) {
            // setValue must run on the main thread, so dispatchResponse has to be called from
            // there, unlike task results, which use postValue.
            responseLiveData.setValue(response);
        }
    };

    private ResultsListener<ColsSoccerChromatic_2> taskListener = new ResultsListener<ColsSoccerChromatic_2>() {
        @Override
        public void onResults(ColsSoccerChromatic_2... tasks) {
            // Only the first element of the varargs array is forwarded, and a call with no
            // elements throws ArrayIndexOutOfBoundsException.
            getTaskLiveData().postValue(tasks[0]);
        }
    };

    private MutableLiveData<ServerResponse> responseLiveData = new MutableLiveData<>();

    public MutableLiveData<ServerResponse> getResponseLiveData() {
        return responseLiveData;
    }

    public MutableLiveData<ColsSoccerChromatic_2> getTaskLiveData() {
        return taskLiveData;
    }

    /**
     * Although declared after the listeners, this field is initialized before the constructor body
     * runs, so it already exists by the time the listeners are registered.
     */
    private MutableLiveData<ColsSoccerChromatic_2> taskLiveData = new MutableLiveData<>();

    public InviteViewModel(@NonNull Application application) {
        super(application);
        InviteConfigManager.getInstance().addResponseListener(responseListener);
        InviteConfigManager.getInstance().addTaskListener(taskListener);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        InviteConfigManager.getInstance().removeResponseListener(responseListener);
        InviteConfigManager.getInstance().removeTaskListener(taskListener);
    }
}
