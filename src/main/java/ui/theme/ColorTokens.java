/*
 * Holds one color constant built by ColorMath.color from a packed long.
 */
package ui.theme;

import graphics.ColorMath;

public final class ColorTokens {
    public static final long ACCENT_COLOR = ColorMath.color(4287133083L);
}
