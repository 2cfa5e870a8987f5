/*
 * Exposes one shared array of eight integer attribute ids, kept in a fixed order.
 */
package app.attrs;

public final class StyleableIds {
    /**
     * Styleable attribute ids.
     */
    public static final int[] attrIds = {
            16842754,
            16843062,
            16843063,
            16843088,
            2130970281,
            2130970282,
            2130970349,
            2130970664
    };
}
