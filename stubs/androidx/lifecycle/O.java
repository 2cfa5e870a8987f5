// Stand-in for androidx.lifecycle.MutableLiveData in its minified form (AndroidX lifecycle-livedata, served only as an AAR).
package androidx.lifecycle;

/** Minified MutableLiveData: the same class under its short name. */
public class O<T> extends MutableLiveData<T> {
    public O() {
        super();
    }

    public O(T value) {
        super(value);
    }
}
