/*
 * Replays one SegmentBackgroundKt.showSegmentFrame call with the stored key when invoked with a
 * Composer and an Integer. The Integer is only cast, and the stored flags get bit 0 set before
 * updateChangedFlags, so 4 becomes 5.
 */
package app.compose.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import composeflags.ComposeFlagsUtil;
import androidx.compose.runtime.Composer;

public final class ContentSlotWrapper implements Function2 {

    public final long key;
    public final int flags;

    public ContentSlotWrapper(long key, int flags) {
        this.key = key;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = ComposeFlagsUtil.updateChangedFlags(this.flags | 1);
        SegmentBackgroundKt.showSegmentFrame(this.key, composer, changed);
        return Unit.INSTANCE;
    }
}
