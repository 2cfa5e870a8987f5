/*
 * Declares boolean statement flags that implementations answer, on top of the FeatureToggles
 * contract.
 */
package statements.flags;

import toggles.FeatureToggles;

public interface StatementFlags extends FeatureToggles
{
    boolean isPrimary();

    boolean isNewLayout();

    boolean isRequired();

    boolean isRemovable();

    boolean isUsSupported();

    boolean isInternal();

    boolean isOpened();

    boolean isGrouped();
}
