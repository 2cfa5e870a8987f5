// Stand-in for runtime.UiComposer, a minified name of Jetpack Compose's Composer (served only as an AAR), as the
// compiled Compose code that names it calls it. Its one implementation is androidx.compose.runtime.ComposerImpl.
package runtime;

import androidx.compose.runtime.ComposerEmpty;
import androidx.compose.runtime.CompositionLocalMap;

public interface UiComposer extends androidx.compose.runtime.Composer, g4.j_2 {
    ComposerEmpty Empty = ComposerEmpty.EMPTY;
    ComposerEmpty empty = ComposerEmpty.EMPTY;
    androidx.compose.runtime.Composer.EmptyHolder Companion = androidx.compose.runtime.Composer.Companion;

    UiComposer startRestartGroup(int key);
    boolean isSkipping();
    boolean isInserting();
    boolean changedInt(int value);
    int getCompositeKeyHash();
    int getCurrentKeyHash();
    CompositionLocalMap getCompositionLocals();
    CompositionLocalMap getCurrentLocalMap();
    CompositionLocalMap getCurrentLocals();
    boolean skipping();
    boolean inserting();
    int currentKeyHash();
    void endGroup(boolean isNode);
    androidx.compose.runtime.Applier<?> applier();
    CompositionLocalMap currentLocals();
}
