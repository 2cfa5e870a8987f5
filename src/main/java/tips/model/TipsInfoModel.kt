/*
 * Holds tip settings: the default fee-sender flag, the commission warning, dialog texts, confirm
 * button text, min/max limits and the selectable tip values.
 */
package tips.model

data class TipsInfoModel(
    val defaultFeeSender: Boolean,
    val commissionWarning: String,
    val titleForDialogBox: String,
    val hintForDialogBox: String,
    val errorHintForDialogBox: String,
    val confirmButtonText: String,
    val tipsLimits: TipsLimitsModel,
    val tipsValues: ArrayList<TipsValueModel>
)
