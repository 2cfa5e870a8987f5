// Stand-in for androidx.lifecycle.LifecycleOwner in its minified form (AndroidX lifecycle, served only as an AAR build).
package androidx.lifecycle;

/** Minified LifecycleOwner: activities, fragments and their view owners are all one. */
public interface F extends LifecycleOwner {
}
