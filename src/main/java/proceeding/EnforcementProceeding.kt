package proceeding

import display.BankingProduct
import display.TextInfo
import fields.Field

/** An enforcement proceeding against the client, as its details page shows it. */
data class EnforcementProceeding(
    val general: ProceedingGeneral,
    val bankingProducts: List<BankingProduct>,
    val rulings: List<RulingInfo>,
    val additionalInfo: List<Field>,
    val police: PoliceInfo?,
    val texts: List<TextInfo>,
    val bailiffActionsGroup: List<BailiffActionsGroup>?,
    val restrictions: List<RestrictionsGroup>?,
    val buttonForExtendedInfo: ExtendedInfoButtonInfo?,
    val buttonForScanED: ScanButtonInfo?,
    val buttonForIdocFssp: IdocButtonInfo?,
)
