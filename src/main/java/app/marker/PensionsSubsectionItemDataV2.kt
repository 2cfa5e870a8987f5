/*
 * Row entry for the pensions subsection list. The contract number and its caption default to null,
 * and isLastItem must be passed to mark the final row.
 */
package app.marker

data class PensionsSubsectionItemDataV2(
    val iconDrawable: Int,
    val id: String,
    val title: String,
    val mainSumCurrency: String,
    val description: String,
    val disclosureText: String,
    val disclosureStyle: String,
    val uri: String,
    val contractsNumber: String? = null,
    val contractsNumberCaption: String? = null,
    val isLastItem: Boolean,
) : PensionsSubsectionEntry
