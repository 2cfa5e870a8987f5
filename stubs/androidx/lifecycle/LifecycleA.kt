// Stand-in for the minified name of androidx.lifecycle.Lifecycle.addObserver (AndroidX lifecycle, served only as an AAR build).
@file:JvmName("LifecycleA")
package androidx.lifecycle

/** Minified addObserver. */
fun Lifecycle.a(observer: LifecycleObserver) = addObserver(observer)
