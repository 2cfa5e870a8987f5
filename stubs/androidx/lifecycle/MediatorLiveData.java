// Stand-in for androidx.lifecycle.MediatorLiveData (AndroidX lifecycle-livedata, served only as an AAR).
package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A {@link MutableLiveData} that listens to other LiveData while it is itself active, and runs
 * the given callback for each value they emit.
 */
public class MediatorLiveData<T> extends MutableLiveData<T> {
    /**
     * A LinkedHashMap, unlike the SafeIterableMap in the library class, can throw
     * ConcurrentModificationException if a source's callback adds or removes a source while
     * onActive or onInactive loops over these entries.
     */
    private final Map<LiveData<?>, Source<?>> sources = new LinkedHashMap<>();

    public MediatorLiveData() {
        super();
    }

    public MediatorLiveData(T value) {
        super(value);
    }

    private static final class Source<V> implements Observer<V> {
        final LiveData<V> live;
        final Observer<? super V> onChanged;
        int seenVersion = LiveData.START_VERSION;

        Source(LiveData<V> live, Observer<? super V> onChanged) {
            this.live = live;
            this.onChanged = onChanged;
        }

        void plug() {
            live.observeForever(this);
        }

        void unplug() {
            live.removeObserver(this);
        }

        @Override
        public void onChanged(V value) {
            if (seenVersion != live.getVersion()) {
                seenVersion = live.getVersion();
                onChanged.onChanged(value);
            }
        }
    }

    public <S> void addSource(LiveData<S> source, Observer<? super S> onChanged) {
        Source<?> existing = sources.get(source);
        if (existing != null && existing.onChanged != onChanged) {
            throw new IllegalArgumentException("This source was already added with the different observer");
        }
        if (existing != null) return;
        Source<S> entry = new Source<>(source, onChanged);
        sources.put(source, entry);
        if (hasActiveObservers()) entry.plug();
    }

    public <S> void removeSource(LiveData<S> toRemove) {
        Source<?> removed = sources.remove(toRemove);
        if (removed != null) removed.unplug();
    }

    @Override
    protected void onActive() {
        for (Source<?> source : sources.values()) source.plug();
    }

    @Override
    protected void onInactive() {
        for (Source<?> source : sources.values()) source.unplug();
    }
}
