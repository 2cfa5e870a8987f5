// Stand-in for g4.Composer, a minified name of Jetpack Compose's Composer interface (served only as an AAR),
// as compiled Compose code calls it: a() skipping, e() skip to group end, A changed, r changed instance,
// q remembered value, G update remembered value, B/f start/end replace group, D start restart group.
package g4;

public interface Composer {
    boolean a();
    void e();
    boolean A(Object value);
    boolean r(Object value);
    Object q();
    void G(Object value);
    void B(int key);
    void f();
    Composer D(int key);
    void skipToGroupEnd();
    boolean getSkipping();

    final class a {
        public static final Object a = androidx.compose.runtime.ComposerEmpty.EMPTY;

        private a() {
        }
    }
}
