// Stand-in for recomposition.ComposeFlagsUtil, a minified name of Jetpack Compose's changed-flags helper (served only as an AAR), as
// compiled Compose code calls it before handing its "changed" flags to a restarted call. The stand-in composer
// never skips, so the flags only need to keep their low bit ("forced") as given.
package recomposition;

public final class ComposeFlagsUtil {
    private ComposeFlagsUtil() {
    }

    public static int updateChangedFlags(int flags) {
        return flags;
    }
}
