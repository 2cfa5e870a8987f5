package app.flags;

import app.toggles.FeatureToggles;

/**
 * Boolean feature switches layered on top of FeatureToggles.
 */
public interface FeatureFlags extends FeatureToggles {

    boolean isOptionL6();

    boolean isOptionAn();

    boolean isOptionZ1();

    boolean isOptionWt();

    boolean isOptionU7();

    boolean isOptionU8();

    boolean isOptionU2();

    boolean isOptionKa();

    boolean isOptionZi();

    boolean isOptionQb();

    boolean isRestructuringCancelEnabled();

    boolean isRestructuringEfsEnabled();

    boolean isRestructuringHelpEnabled();

    boolean isRestructuringOpenEnabled();

    boolean isLoanActionEnabled();

    /** Whether a file is uploaded as a multipart form (else as the raw request body). */
    boolean isMultipartUploadEnabled();
}
