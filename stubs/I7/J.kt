// Stand-in for the minified AndroidX paging load state I7.J (LoadState), of which `c` is the error state,
// as the app's decompiled scroll listener tests it.
package I7

sealed class J {
    /** A load that failed. */
    class c : J()
}
