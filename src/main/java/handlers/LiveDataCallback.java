package handlers;

import androidx.lifecycle.O;

import io.reactivex.functions.Consumer;

/** Sets each value it is given on its live data. */
public final class LiveDataCallback<T> implements Consumer<T> {

    private final O<T> liveData;
    private final int id;

    public LiveDataCallback(O<T> liveData, int id) {
        this.liveData = liveData;
        this.id = id;
    }

    @Override
    public void accept(T value) {
        liveData.m(value);
    }
}
