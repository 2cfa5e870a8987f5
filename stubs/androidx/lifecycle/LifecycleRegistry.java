// Stand-in for androidx.lifecycle.LifecycleRegistry (AndroidX lifecycle-runtime, served only as an AAR).
package androidx.lifecycle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A lifecycle whose state its owner moves: observers are brought up to the current state when
 * added, and every later move sends each of them the events in between, in order.
 */
public class LifecycleRegistry extends Lifecycle {
    private final WeakReference<LifecycleOwner> ownerRef;
    private final Map<LifecycleObserver, ObserverState> observers = new LinkedHashMap<>();
    private State state = State.INITIALIZED;

    private static final class ObserverState {
        State state;
        final LifecycleEventObserver observer;

        ObserverState(State state, LifecycleEventObserver observer) {
            this.state = state;
            this.observer = observer;
        }
    }

    /**
     * No main-thread check in this stub. AndroidX's registry built with this constructor throws
     * when its state is moved or its observers are changed or counted off the main thread.
     */
    public LifecycleRegistry(LifecycleOwner provider) {
        ownerRef = new WeakReference<>(provider);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    public void setCurrentState(State newState) {
        moveTo(newState);
    }

    @Deprecated
    public void markState(State newState) {
        moveTo(newState);
    }

    public void handleLifecycleEvent(Event event) {
        moveTo(event.getTargetState());
    }

    public int getObserverCount() {
        return observers.size();
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (observers.containsKey(observer)) return;
        State initial = state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED;
        ObserverState entry = new ObserverState(initial, Lifecycling.lifecycleEventObserver(observer));
        observers.put(observer, entry);
        bringUp(entry);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    private void moveTo(State next) {
        if (state == next) return;
        if (state == State.INITIALIZED && next == State.DESTROYED) {
            throw new IllegalStateException("no event down from INITIALIZED in component " + ownerRef.get());
        }
        state = next;
        for (Map.Entry<LifecycleObserver, ObserverState> e : new ArrayList<>(observers.entrySet())) {
            if (observers.get(e.getKey()) != e.getValue()) continue;
            ObserverState entry = e.getValue();
            // Downward moves reach observers oldest first here, whereas AndroidX walks them newest
            // first on the way down.
            if (entry.state.compareTo(state) > 0) bringDown(entry);
            else bringUp(entry);
        }
        if (state == State.DESTROYED) observers.clear();
    }

    private void bringUp(ObserverState entry) {
        LifecycleOwner owner = ownerRef.get();
        if (owner == null) return;
        while (entry.state.compareTo(state) < 0) {
            Event event = Event.upFrom(entry.state);
            if (event == null) break;
            entry.state = event.getTargetState();
            entry.observer.onStateChanged(owner, event);
        }
    }

    private void bringDown(ObserverState entry) {
        LifecycleOwner owner = ownerRef.get();
        if (owner == null) return;
        while (entry.state.compareTo(state) > 0) {
            Event event = Event.downFrom(entry.state);
            if (event == null) break;
            entry.state = event.getTargetState();
            entry.observer.onStateChanged(owner, event);
        }
    }
}
