/*
 * Adapts a fragment's size-list drawing to a two-argument function. Each call reads the fragment's
 * sizeList and currentSize at that moment and passes them, with the first argument and 0, to
 * SizeListContent, then returns Unit.
 */
package ru.melrano.mobile.feature.efs.elrivex.impl.presentation.map.detail.safesizes;

import g4.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SafeSizesContentComposable implements Function2 {
    public final SafeSizesBottomSheetFragment fragment;

    public SafeSizesContentComposable(SafeSizesBottomSheetFragment safeSizesBottomSheetFragment) {
        this.fragment = safeSizesBottomSheetFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        j_2 h = (j_2) obj;
        // Draws the size list unless the composer allows skipping this call
        if ((((Number) obj2).intValue() & 3) != 2 || !h.a()) {
            SafeSizesBottomSheetFragment safeSizesBottomSheetFragment = this.fragment;
            safeSizesBottomSheetFragment.SizeListContent(safeSizesBottomSheetFragment.sizeList, safeSizesBottomSheetFragment.currentSize, h, 0);
        } else {
            h.e();
        }
        return Unit.INSTANCE;
    }
}
