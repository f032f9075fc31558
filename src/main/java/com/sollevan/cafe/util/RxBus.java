package com.sollevan.cafe.util;

import androidx.annotation.NonNull;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.HashMap;
import java.util.Map;

/**
 * App-wide event bus over numbered subjects. Subscriptions are kept per owner (an activity or a
 * fragment) and all of an owner's subscriptions end with unregister(owner). Events are delivered
 * on the thread that publishes them.
 */
public final class RxBus {

    private static final Map<Integer, Subject<Object>> subjects = new HashMap<>();

    private static final Map<Object, CompositeDisposable> subscriptions = new HashMap<>();

    private RxBus() {
    }

    private static synchronized Subject<Object> getSubject(int subject) {
        Subject<Object> bus = subjects.get(subject);
        if (bus == null) {
            bus = PublishSubject.create().toSerialized();
            subjects.put(subject, bus);
        }
        return bus;
    }

    private static synchronized CompositeDisposable getCompositeDisposable(@NonNull Object owner) {
        CompositeDisposable compositeDisposable = subscriptions.get(owner);
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
            subscriptions.put(owner, compositeDisposable);
        }
        return compositeDisposable;
    }

    /**
     * Receives every later message of the subject until the owner is unregistered.
     */
    public static void subscribe(int subject, @NonNull Object owner, @NonNull Consumer<Object> action) {
        Disposable disposable = getSubject(subject).subscribe(action);
        getCompositeDisposable(owner).add(disposable);
    }

    public static void unregister(@NonNull Object owner) {
        CompositeDisposable compositeDisposable;
        synchronized (RxBus.class) {
            compositeDisposable = subscriptions.remove(owner);
        }
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

    public static void publish(int subject, @NonNull Object message) {
        getSubject(subject).onNext(message);
    }
}
