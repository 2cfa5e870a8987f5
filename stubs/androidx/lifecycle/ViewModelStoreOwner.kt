// Stand-in for androidx.lifecycle.ViewModelStoreOwner (AndroidX lifecycle-viewmodel, served only as an AAR).
package androidx.lifecycle

/** Owns a [ViewModelStore] that outlives configuration changes. */
interface ViewModelStoreOwner : u0
