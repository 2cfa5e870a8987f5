/*
 * Converts strings into PosAnimationItem values and PosAnimationState entries back into plain
 * objects.
 */
package app.bridge;

import app.storefront.PosAnimationItem;
import app.storefront.state.PosAnimationState;

public interface ValueConverter {
    PosAnimationItem convert(String s);
    Object convertBack(PosAnimationState.Entry entry);
}
