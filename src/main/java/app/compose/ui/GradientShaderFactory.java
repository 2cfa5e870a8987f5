/*
 * Maps a ColorDefaults argument to a vertical linear gradient that runs from the centre of a
 * width-by-height area up to its top-centre, blending from the argument's colour to the stored
 * colour.
 */
package app.compose.ui;

import graphics.ColorDefaults;
import graphics.GradientShaders;

import geometry.Offsets;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class GradientShaderFactory implements Function1 {

    public final float width;
    public final float height;
    public final long color;

    public GradientShaderFactory(float width, float height, long color) {
        this.width = width;
        this.height = height;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj) {
        // For a width of 100 and a height of 40, the gradient runs from (50, 20) to (50, 0).
        return GradientShaders.linearGradient(Offsets.offset(this.width / 2, this.height / 2), Offsets.offset(this.width / 2, 0.0f), CollectionsKt.listOf(new ColorDefaults[]{new ColorDefaults(((ColorDefaults) obj).value), new ColorDefaults(this.color)}), null, 24);
    }
}
