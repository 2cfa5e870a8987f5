// Stand-in for androidx.lifecycle.Transformations in its minified form (AndroidX lifecycle-livedata, served only as an AAR).
package androidx.lifecycle;

/** Minified Transformations: {@code a} is distinctUntilChanged. */
public final class n0 {
    private n0() {
    }

    public static <X> LiveData<X> a(LiveData<X> source) {
        return Transformations.distinctUntilChanged(source);
    }
}
