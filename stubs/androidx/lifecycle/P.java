// Stand-in for androidx.lifecycle.Observer in its minified form (AndroidX lifecycle-livedata-core, served only as an AAR).
package androidx.lifecycle;

/** Minified Observer: implementers write {@code a}; LiveData calls it through onChanged. */
public interface P<T> extends Observer<T> {
    void a(T value);

    @Override
    default void onChanged(T value) {
        a(value);
    }
}
