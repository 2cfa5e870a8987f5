/*
 * Replays one SegmentBackgroundKt.showSegmentImages call. invoke takes a Composer and an Integer
 * and casts the Integer without using it. It forwards the stored size, both image sources and the
 * modifier, along with flags derived from the stored ones, and returns Unit.
 */
package app.compose.ui;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import composeflags.ComposeFlagsUtil;
import androidx.compose.runtime.Composer;
import ru.sber.nova.composecore.utils.segment.Image;

public final class ImageContent implements Function2 {

    public final long size;
    public final Image.Source primaryImage;
    public final Image.Source secondaryImage;
    public final Modifier modifier;
    public final int changedFlags;

    public ImageContent(long size, Image.Source primaryImage, Image.Source secondaryImage, Modifier modifier, int changedFlags) {
        this.size = size;
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Setting bit 0 means stored flags of 0 reach updateChangedFlags as 1, while the other
        // bits pass unchanged.
        int changed = ComposeFlagsUtil.updateChangedFlags(this.changedFlags | 1);
        Image.Source secondary = this.secondaryImage;
        Modifier currentModifier = this.modifier;
        SegmentBackgroundKt.showSegmentImages(this.size, this.primaryImage, secondary, currentModifier, composer, changed);
        return Unit.INSTANCE;
    }
}
