// Stand-in for androidx.lifecycle.LiveData (AndroidX lifecycle-livedata, served only as an AAR).
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The LiveData machinery: holds a value with a version, and hands each new value, on the main
 * thread, to the observers whose owner is at least STARTED (and to forever observers). An
 * observer that becomes active gets the latest value it has not seen.
 */
public abstract class LiveData<T> {
    static final int START_VERSION = -1;
    static final Object NOT_SET = new Object();
    private static Handler mainHandler;

    private final Map<Observer<? super T>, ObserverWrapper> observers = new LinkedHashMap<>();
    private Object data = NOT_SET;
    private int version = START_VERSION;
    private int activeCount = 0;
    private boolean dispatching;
    private boolean dispatchInvalidated;
    private final Object postLock = new Object();
    private volatile Object pendingData = NOT_SET;

    @SuppressWarnings("unchecked")
    private final Runnable postRunnable = () -> {
        Object newValue;
        synchronized (postLock) {
            newValue = pendingData;
            pendingData = NOT_SET;
        }
        // Through setValue, so a subclass that overrides it (a one-off event) sees posted values too.
        setValue((T) newValue);
    };

    public LiveData() {
    }

    public LiveData(T value) {
        data = value;
        version = START_VERSION + 1;
    }

    private static Handler mainHandler() {
        synchronized (LiveData.class) {
            if (mainHandler == null) mainHandler = new Handler(Looper.getMainLooper());
            return mainHandler;
        }
    }

    private abstract class ObserverWrapper {
        final Observer<? super T> observer;
        boolean active;
        int lastVersion = START_VERSION;

        ObserverWrapper(Observer<? super T> observer) {
            this.observer = observer;
        }

        abstract boolean shouldBeActive();

        boolean isAttachedTo(LifecycleOwner owner) {
            return false;
        }

        void detach() {
        }

        void activeStateChanged(boolean newActive) {
            if (newActive == active) return;
            active = newActive;
            changeActiveCounter(active ? 1 : -1);
            if (active) dispatchingValue(this);
        }
    }

    private class LifecycleBoundObserver extends ObserverWrapper implements LifecycleEventObserver {
        final LifecycleOwner owner;

        LifecycleBoundObserver(LifecycleOwner owner, Observer<? super T> observer) {
            super(observer);
            this.owner = owner;
        }

        @Override
        boolean shouldBeActive() {
            return owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
        }

        @Override
        boolean isAttachedTo(LifecycleOwner owner) {
            return this.owner == owner;
        }

        @Override
        void detach() {
            owner.getLifecycle().removeObserver(this);
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                removeObserver(observer);
                return;
            }
            activeStateChanged(shouldBeActive());
        }
    }

    private class AlwaysActiveObserver extends ObserverWrapper {
        AlwaysActiveObserver(Observer<? super T> observer) {
            super(observer);
        }

        @Override
        boolean shouldBeActive() {
            return true;
        }
    }

    /**
     * A change made from inside onActive or onInactive runs those hooks again at once, nested, in
     * this stub. AndroidX defers them until the running hook returns.
     */
    private void changeActiveCounter(int change) {
        int before = activeCount;
        activeCount += change;
        if (before == 0 && activeCount > 0) onActive();
        if (before > 0 && activeCount == 0) onInactive();
    }

    @SuppressWarnings("unchecked")
    private void considerNotify(ObserverWrapper wrapper) {
        if (!wrapper.active) return;
        if (!wrapper.shouldBeActive()) {
            wrapper.activeStateChanged(false);
            return;
        }
        if (wrapper.lastVersion >= version) return;
        wrapper.lastVersion = version;
        wrapper.observer.onChanged((T) data);
    }

    private void dispatchingValue(ObserverWrapper initiator) {
        if (dispatching) {
            dispatchInvalidated = true;
            return;
        }
        dispatching = true;
        do {
            dispatchInvalidated = false;
            if (initiator != null) {
                considerNotify(initiator);
            } else {
                for (ObserverWrapper wrapper : new ArrayList<>(observers.values())) {
                    if (observers.get(wrapper.observer) != wrapper) continue;
                    considerNotify(wrapper);
                    if (dispatchInvalidated) break;
                }
            }
        } while (dispatchInvalidated && initiator == null);
        dispatching = false;
    }

    /**
     * This stub checks no thread. AndroidX throws IllegalStateException when observe,
     * observeForever or removeObserver runs off the main thread.
     */
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) return;
        ObserverWrapper existing = observers.get(observer);
        if (existing != null && !existing.isAttachedTo(owner)) {
            throw new IllegalArgumentException("Cannot add the same observer with different lifecycles");
        }
        if (existing != null) return;
        LifecycleBoundObserver wrapper = new LifecycleBoundObserver(owner, observer);
        observers.put(observer, wrapper);
        owner.getLifecycle().addObserver(wrapper);
    }

    public void observeForever(Observer<? super T> observer) {
        ObserverWrapper existing = observers.get(observer);
        if (existing instanceof LifecycleBoundObserver) {
            throw new IllegalArgumentException("Cannot add the same observer with different lifecycles");
        }
        if (existing != null) return;
        AlwaysActiveObserver wrapper = new AlwaysActiveObserver(observer);
        observers.put(observer, wrapper);
        wrapper.activeStateChanged(true);
    }

    public void removeObserver(Observer<? super T> observer) {
        ObserverWrapper removed = observers.remove(observer);
        if (removed == null) return;
        removed.detach();
        removed.activeStateChanged(false);
    }

    public void removeObservers(LifecycleOwner owner) {
        for (Map.Entry<Observer<? super T>, ObserverWrapper> entry : new ArrayList<>(observers.entrySet())) {
            if (entry.getValue().isAttachedTo(owner)) removeObserver(entry.getKey());
        }
    }

    private void setValueInternal(T value) {
        version++;
        data = value;
        dispatchingValue(null);
    }

    /** Sets the value and notifies the active observers; off the main thread it is posted there. */
    protected void setValue(T value) {
        // Off the main thread this stub posts the value, so it arrives later and may merge with
        // other posts. AndroidX LiveData throws IllegalStateException there instead.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            postValue(value);
            return;
        }
        setValueInternal(value);
    }

    /** Hands the value to the main thread; of several posts before it runs, the last wins. */
    protected void postValue(T value) {
        boolean schedule;
        synchronized (postLock) {
            schedule = pendingData == NOT_SET;
            pendingData = value;
        }
        if (schedule) mainHandler().post(postRunnable);
    }

    @SuppressWarnings("unchecked")
    public T getValue() {
        Object current = data;
        return current == NOT_SET ? null : (T) current;
    }

    public boolean isInitialized() {
        return data != NOT_SET;
    }

    int getVersion() {
        return version;
    }

    protected void onActive() {
    }

    protected void onInactive() {
    }

    public boolean hasObservers() {
        return !observers.isEmpty();
    }

    public boolean hasActiveObservers() {
        return activeCount > 0;
    }

    /** observe with a Kotlin function (lifecycle-livedata-ktx's observe { }), as the safe box map search passes its handler. */
    public void observe(LifecycleOwner owner, kotlin.jvm.functions.Function1<? super T, ?> onChanged) {
        observe(owner, (Observer<T>) onChanged::invoke);
    }
}
