// Stand-in for androidx.lifecycle.LiveData (AndroidX lifecycle-livedata, served only as an AAR).
package androidx.lifecycle;

/** A value holder observed with a lifecycle; the machinery is in its minified twin {@link K}. */
public abstract class LiveData<T> extends K<T> {
    public LiveData() {
        super();
    }

    public LiveData(T value) {
        super(value);
    }
}
