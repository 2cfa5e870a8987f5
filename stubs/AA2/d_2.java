// Stand-in for AA2.d_2, a minified name of Jetpack Compose's changed-flags helper (served only as an AAR), as
// compiled Compose code calls it before handing its "changed" flags to a restarted call. The stand-in composer
// never skips, so the flags only need to keep their low bit ("forced") as given.
package AA2;

public final class d_2 {
    private d_2() {
    }

    public static int n(int flags) {
        return flags;
    }
}
