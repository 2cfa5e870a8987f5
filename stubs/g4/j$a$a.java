// Stand-in for g4.j$a$a, the minified class of Jetpack Compose's Composer.Empty marker (served only as an
// AAR), as compiled Compose code names the type of g4.j_2.a.a.
package g4;

public final class j$a$a extends androidx.compose.runtime.ComposerEmpty {
    public j$a$a() {
    }
}
