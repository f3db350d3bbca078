/*
 * Process-wide singleton that relays the lifecycle events of activities to registered
 * ActivityObservers. Each activity passed to observe is stored in a LiveData holder. A single
 * forever observer on that holder attaches a LifecycleObserver to each non-null activity it
 * receives, and that observer forwards the six lifecycle events through dispatchEvent to every
 * ActivityObserver in the shared list. Observers may be added before or after activities are
 * observed, because the list is read only when each event arrives.
 */
package com.telsavio.telsavio.unit.mvvm;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

public class ActivitySessionManager {

    private static ActivitySessionManager instance;

    private static final String TAG = "ActivitySessionManager";

    private MutableLiveData<AppCompatActivity> lifecycleLiveData;
    private MutableLiveData<AppCompatActivity> observedLiveData;
    /**
     * Created lazily by addObserver or removeObserver; while it is null or empty, dispatchEvent
     * drops every event.
     */
    private List<ActivityObserver> observers;

    private ActivitySessionManager() {
        init();
    }

    public static synchronized ActivitySessionManager getInstance() {
        if (instance == null) {
            instance = new ActivitySessionManager();
        }
        return instance;
    }

    /**
     * Calls the ActivityObserver method matching the event on each registered observer, in the
     * order they were added; events other than the six listed, such as ON_ANY, match no case and
     * are ignored.
     */
    private void dispatchEvent(AppCompatActivity activity, Lifecycle.Event type) {
        if (observers != null && observers.size() != 0) {
            synchronized (observers) {
                for (ActivityObserver observer : observers) {
                    switch (type) {
                        case ON_CREATE:
                            observer.onCreate(activity);
                            break;
                        case ON_RESUME:
                            observer.onResume(activity);
                            break;
                        case ON_START:
                            observer.onStart(activity);
                            break;
                        case ON_PAUSE:
                            observer.onPause(activity);
                            break;
                        case ON_STOP:
                            observer.onStop(activity);
                            break;
                        case ON_DESTROY:
                            observer.onDestroy(activity);
                            break;
                    }
                }
            }
        }
    }
    private void init() {
        lifecycleLiveData = new MediatorLiveData<>();
    }

    /**
     * 监听Activity的生命周期并分发给观察者
     * @param activity 要监听的Activity，为null时只更新数据
     */
    public ActivitySessionManager observe(AppCompatActivity activity){
        if(lifecycleLiveData == null){
            lifecycleLiveData = new MediatorLiveData<>();
            lifecycleLiveData.setValue(activity);
        }else{
            lifecycleLiveData.setValue(activity);
        }
        // A null activity is still stored in the holder, but the forever observer ignores it, so
        // no LifecycleObserver is attached.
        if(activity == null){
            return this;
        }
        // Only the first call with a non-null activity hands a SumBannerSelected to
        // SeedEquallyReversing.
        if (observedLiveData == lifecycleLiveData) {
            return this;
        }
        // Recording the holder before registering means later calls return early above and only
        // set a new value, which the one forever observer picks up.
        observedLiveData = lifecycleLiveData;
        // LiveData delivers the value already set to a newly added forever observer, so the
        // activity from this first call is handled too; setValue and observeForever both must run
        // on the main thread.
        lifecycleLiveData.observeForever(new Observer<AppCompatActivity>() {
            @Override
            public void onChanged(@Nullable final AppCompatActivity lifecycleActivity) {
                if(lifecycleActivity == null){
                    return;
                }

                // A LifecycleObserver added late is brought up to the activity's current state, so
                // an activity observed after onCreate still reports ON_CREATE and the other events
                // it has already passed.
                lifecycleActivity.getLifecycle().addObserver(new LifecycleObserver() {

                    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
                    public void onCreate() {
                        dispatchEvent(lifecycleActivity, Lifecycle.Event.ON_CREATE);
                    }

                    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                    public void onResume() {
                        dispatchEvent(lifecycleActivity, Lifecycle.Event.ON_RESUME);
                    }

                    @OnLifecycleEvent(Lifecycle.Event.ON_START)
                    public void onStart() {
                        dispatchEvent(lifecycleActivity, Lifecycle.Event.ON_START);
                    }

                    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                    public void onPause() {
                        dispatchEvent(lifecycleActivity, Lifecycle.Event.ON_PAUSE);
                    }

                    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                    public void onStop() {
                        dispatchEvent(lifecycleActivity, Lifecycle.Event.ON_STOP);
                    }

                    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                    public void onDestroy() {
                        dispatchEvent(lifecycleActivity, Lifecycle.Event.ON_DESTROY);
                    }
                });
            }
        });
        return this;
    }

    /**
     * Once the forever observer exists, setting a value on this holder directly has the same
     * effect as calling observe.
     */
    public MutableLiveData<AppCompatActivity> getLifecycleLiveData() {
        return lifecycleLiveData;
    }

    /**
     * There is no duplicate check, so adding the same observer twice makes it receive each event
     * twice.
     */
    public void addObserver(final ActivityObserver observer) {
        if (observers == null) {
            observers = new ArrayList<>();
        }
        synchronized (observers) {
            observers.add(observer);
        }
    }

    /**
     * Removes one occurrence only; an observer added twice stays registered once.
     */
    public void removeObserver(final ActivityObserver observer) {
        if (observers == null) {
            observers = new ArrayList<>();
        }
        synchronized (observers) {
            if (observers.contains(observer)) {
                observers.remove(observer);
            }
        }
    }

    public interface ActivityObserver extends LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        void onCreate(AppCompatActivity activity);

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        void onResume(AppCompatActivity activity);

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        void onStart(AppCompatActivity activity);

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        void onPause(AppCompatActivity activity);

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        void onStop(AppCompatActivity activity);

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        void onDestroy(AppCompatActivity activity);
    }
}
