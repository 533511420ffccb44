/*
 * Turns each Android lifecycle callback into an event on one PublishSubject, which getLifeSubject
 * hands out. Code holding the view can therefore react to a given stage. Every override emits
 * first and then calls super, so subscribers hear of a stage before the superclass handles it.
 */
package cn.net.i4u.app.nurse.mvp.view.activity.base;

import android.os.Bundle;

import cn.net.i4u.app.nurse.mvp.model.http.LifeCycleEvent;
import cn.net.i4u.app.nurse.mvp.view.iview.base.ISpecialBaseView;

import io.reactivex.subjects.PublishSubject;

/**
 * Activity side of the special MVP stack: its subject emits each lifecycle event, so requests
 * composed with RetrofitUtil stop at DESTROY.
 */
public abstract class SpecialBaseActivity extends AbstractActivity implements ISpecialBaseView {

    /**
     * A PublishSubject replays nothing, so a subscriber sees only the events sent after it
     * subscribes.
     */
    private final PublishSubject<LifeCycleEvent> lifecycleSubject = PublishSubject.create();

    @Override
    public PublishSubject<LifeCycleEvent> getLifeSubject() {
        return lifecycleSubject;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        lifecycleSubject.onNext(LifeCycleEvent.CREATE);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        lifecycleSubject.onNext(LifeCycleEvent.START);
        super.onStart();
    }

    @Override
    protected void onResume() {
        lifecycleSubject.onNext(LifeCycleEvent.RESUME);
        super.onResume();
    }

    @Override
    protected void onPause() {
        lifecycleSubject.onNext(LifeCycleEvent.PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleSubject.onNext(LifeCycleEvent.STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Sent before super.onDestroy, so subscribers waiting for DESTROY are told before the
        // superclass tears the activity down.
        lifecycleSubject.onNext(LifeCycleEvent.DESTROY);
        super.onDestroy();
    }
}
