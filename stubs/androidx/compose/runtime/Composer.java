// Stand-in for androidx.compose.runtime.Composer (Jetpack Compose runtime, served only as an AAR), as the
// compiled form of Compose code calls it. The one composer class of the stand-in (ComposerImpl) never skips,
// keeps remembered values by group and order, and hands emitted nodes to its host's node list.
package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;

public interface Composer extends g4.j_2 {
    /** What rememberedValue() gives where nothing was remembered yet. */
    ComposerEmpty Empty = ComposerEmpty.EMPTY;
    ComposerEmpty empty = ComposerEmpty.EMPTY;
    EmptyHolder Companion = new EmptyHolder();

    final class EmptyHolder {
        public final Object Empty = ComposerEmpty.EMPTY;
        public final Object EMPTY = ComposerEmpty.EMPTY;

        public Object getEmpty() {
            return ComposerEmpty.EMPTY;
        }
    }

    boolean getSkipping();
    boolean getInserting();
    int getCompoundKeyHash();
    Applier<?> getApplier();
    CompositionLocalMap getCurrentCompositionLocalMap();

    void skipToGroupEnd();
    void startReplaceableGroup(int key);
    void endReplaceableGroup();
    void startReplaceGroup(int key);
    void endReplaceGroup();
    void startMovableGroup(int key, Object dataKey);
    void endMovableGroup();
    Composer startRestartGroup(int key);
    ScopeUpdateScope endRestartGroup();
    void startGroup(int key);
    void endGroup();

    Object rememberedValue();
    void updateRememberedValue(Object value);

    boolean changed(Object value);
    boolean changed(int value);
    boolean changed(long value);
    boolean changed(float value);
    boolean changed(double value);
    boolean changed(boolean value);
    boolean changedInstance(Object value);

    void startNode();
    void startReusableNode();
    <T> void createNode(Function0<? extends T> factory);
    void useNode();
    void endNode();

    <T> T consume(CompositionLocal<T> key);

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
    Applier<?> applier();
    CompositionLocalMap currentLocals();
}
