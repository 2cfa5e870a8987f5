// Stand-in for androidx.lifecycle.ViewModelStoreOwner (AndroidX lifecycle-viewmodel, served only as an AAR).
package androidx.lifecycle;

/** Owns a {@link ViewModelStore} that outlives configuration changes. */
public interface ViewModelStoreOwner {
    ViewModelStore getViewModelStore();
}
