/*
 * bindUntilDestroy returns a transformer that completes a stream when a view's lifecycle reaches
 * destroyed. Each subscription to the trigger either fires at once for an owner that is already
 * destroyed, or registers a lifecycle observer that emits on ON_DESTROY. That observer is removed
 * when the subscription is disposed.
 */
package cn.net.i4u.app.nurse.lib.util;

import android.arch.lifecycle.GenericLifecycleObserver;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;

import cn.net.i4u.app.nurse.mvp.view.iview.base.IBaseView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Cancellable;

public class RxLifecycleUtil {

    /**
     * Ends the stream when the view (an AppCompatActivity or a support Fragment, both
     * LifecycleOwners) is destroyed. Subscribe on the main thread.
     */
    public static <T> ObservableTransformer<T, T> bindUntilDestroy(IBaseView view) {
        // Throws ClassCastException if the view is not a LifecycleOwner.
        final Lifecycle lifecycle = ((LifecycleOwner) view).getLifecycle();
        final Observable<Object> destroyed = Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(final ObservableEmitter<Object> emitter) {
                // Checked first because a destroyed lifecycle sends no further events, so an
                // observer added now would never fire.
                if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                    emitter.onNext(Lifecycle.Event.ON_DESTROY);
                    return;
                }
                final GenericLifecycleObserver observer = new GenericLifecycleObserver() {
                    @Override
                    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            emitter.onNext(event);
                        }
                    }
                };
                lifecycle.addObserver(observer);
                // Removing the observer on dispose stops the lifecycle from keeping the emitter
                // after takeUntil has completed or the stream was disposed.
                emitter.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() {
                        lifecycle.removeObserver(observer);
                    }
                });
            }
        });
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // On the first emission of destroyed, takeUntil completes downstream and disposes
                // upstream; no error is raised.
                return upstream.takeUntil(destroyed);
            }
        };
    }
}
