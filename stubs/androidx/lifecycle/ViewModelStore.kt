// Stand-in for androidx.lifecycle.ViewModelStore (AndroidX lifecycle-viewmodel, served only as an AAR).
package androidx.lifecycle

/** The store of an activity's or fragment's view models; the work is in its minified twin [t0]. */
open class ViewModelStore : t0()
