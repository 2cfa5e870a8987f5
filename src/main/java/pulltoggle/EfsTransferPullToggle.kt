package pulltoggle

import featuretoggle.FeatureToggle

/** The toggles of the pull transfer: entering it from an EFS document and from an operation. */
interface EfsTransferPullToggle : FeatureToggle {
    fun isDocumentEntryEnabled(): Boolean

    fun isOperationEntryEnabled(): Boolean
}
