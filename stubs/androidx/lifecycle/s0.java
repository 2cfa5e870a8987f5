// Stand-in for androidx.lifecycle.ViewModelProvider in its minified form (AndroidX lifecycle-viewmodel, served only as an AAR).
package androidx.lifecycle;

/** Minified ViewModelProvider; only its Factory, {@code s0.b}, is named by callers. */
public class s0 extends ViewModelProvider {
    public s0(ViewModelStoreOwner owner, ViewModelProvider.Factory factory) {
        super(owner, factory);
    }

    /** Minified ViewModelProvider.Factory. */
    public interface b extends ViewModelProvider.Factory {
    }
}
