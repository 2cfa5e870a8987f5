// Stand-in for androidx.lifecycle.ViewModel in its minified form (AndroidX lifecycle-viewmodel, served only as an AAR).
package androidx.lifecycle

/** Minified ViewModel: the same base under its short name. */
abstract class p0_2 : ViewModel()
