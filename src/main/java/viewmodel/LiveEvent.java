package viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A LiveData for one-off events (a navigation, a dialog): each value sent is delivered once, to
 * one active observer, and not again when a screen re-subscribes after a configuration change.
 */
public class LiveEvent<T> extends MutableLiveData<T> {
    private final AtomicBoolean pending = new AtomicBoolean(false);
    private final Map<Observer<? super T>, Observer<T>> wrappers = new ConcurrentHashMap<>();

    private Observer<T> once(Observer<? super T> observer) {
        return wrappers.computeIfAbsent(observer, original -> value -> {
            if (pending.compareAndSet(true, false)) {
                original.onChanged(value);
            }
        });
    }

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        super.observe(owner, once(observer));
    }

    @Override
    public void observeForever(Observer<? super T> observer) {
        super.observeForever(once(observer));
    }

    @Override
    public void removeObserver(Observer<? super T> observer) {
        Observer<T> wrapper = wrappers.remove(observer);
        if (wrapper == null) wrappers.values().remove(observer);
        super.removeObserver(wrapper != null ? wrapper : observer);
    }

    @Override
    public void setValue(T value) {
        pending.set(true);
        super.setValue(value);
    }

    /** Sends an event from the main thread. */
    public void sendEvent(T value) {
        setValue(value);
    }

    /** Sends an event from any thread. */
    public void post(T value) {
        postValue(value);
    }

    /** Sets the event from any thread: at once on the main thread, else posted to it. */
    public void emit(T value) {
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) setValue(value); else postValue(value);
    }

    /** An event that carries no value. */
    public void call() {
        emit(null);
    }
}
