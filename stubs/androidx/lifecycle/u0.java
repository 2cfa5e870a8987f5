// Stand-in for androidx.lifecycle.ViewModelStoreOwner in its minified form (AndroidX lifecycle-viewmodel, served only as an AAR).
package androidx.lifecycle;

/** Minified ViewModelStoreOwner: whatever owns a view model store. */
public interface u0 {
    ViewModelStore getViewModelStore();
}
