// Stand-in for the "Empty" marker of androidx.compose.runtime.Composer (Jetpack Compose, served only as an AAR):
// the value that a composer's rememberedValue() gives where nothing is remembered yet.
package androidx.compose.runtime;

public class ComposerEmpty {
    /** The one marker; its class also carries the marker's minified name (g4.j$a$a). */
    public static final ComposerEmpty EMPTY = new g4.j$a$a();

    protected ComposerEmpty() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
