/*
 * Replays one SegmentBackgroundKt.showSegment call with the three stored image sources, the
 * onChange callback and the enabled flag. invoke casts its first argument to Composer and its
 * second to Integer, which throws ClassCastException for any other type, and returns Unit.
 */
package app.compose.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import composeflags.ComposeFlagsUtil;
import androidx.compose.runtime.Composer;
import ru.sber.nova.composecore.utils.segment.Image;

public final class ImageSlotContent implements Function2 {

    public final Image.Source leadingImage;
    public final Image.Source trailingImage;
    public final Image.Source iconImage;
    public final Function1 onChange;
    public final boolean enabled;
    public final int changedFlags;

    public ImageSlotContent(Image.Source leadingImage, Image.Source trailingImage, Image.Source iconImage, Function1 onChange, boolean enabled, int changedFlags) {
        this.leadingImage = leadingImage;
        this.trailingImage = trailingImage;
        this.iconImage = iconImage;
        this.onChange = onChange;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on before conversion, so stored flags of 8 reach updateChangedFlags as
        // 9; the callee receives the result last, after the composer.
        int changed = ComposeFlagsUtil.updateChangedFlags(this.changedFlags | 1);
        Function1 function1 = this.onChange;
        boolean isEnabled = this.enabled;
        SegmentBackgroundKt.showSegment(this.leadingImage, this.trailingImage, this.iconImage, function1, isEnabled, composer, changed);
        return Unit.INSTANCE;
    }
}
