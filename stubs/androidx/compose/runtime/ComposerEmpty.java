// Stand-in for the "Empty" marker of androidx.compose.runtime.Composer (Jetpack Compose, served only as an AAR):
// the value that a composer's rememberedValue() gives where nothing is remembered yet.
package androidx.compose.runtime;

public final class ComposerEmpty {
    public static final ComposerEmpty EMPTY = new ComposerEmpty();

    private ComposerEmpty() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
