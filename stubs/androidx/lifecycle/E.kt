// Stand-in for androidx.lifecycle.DefaultLifecycleObserver in its minified form (AndroidX lifecycle, served only as an AAR build).
package androidx.lifecycle

/** Minified DefaultLifecycleObserver: an observer whose callbacks all do nothing by default. */
interface E : DefaultLifecycleObserver
