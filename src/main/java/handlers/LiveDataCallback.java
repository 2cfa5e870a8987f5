package handlers;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

/** Sets each value it is given on its live data. */
public final class LiveDataCallback<T> implements Consumer<T> {

    private final MutableLiveData<T> liveData;
    private final int id;

    public LiveDataCallback(MutableLiveData<T> liveData, int id) {
        this.liveData = liveData;
        this.id = id;
    }

    @Override
    public void accept(T value) {
        liveData.setValue(value);
    }
}
