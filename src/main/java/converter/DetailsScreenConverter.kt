/*
 * Builds the tips details screen model from the response's employee map and its lists of string
 * maps. Missing texts become empty strings, missing amounts become "0", and flags are true only
 * for the exact string "true".
 */
package converter

import tips.details.TipsChipType
import tips.model.ClientsListResponse
import tips.model.EmployeeInfoModel
import tips.model.FeedbackSectionModel
import tips.model.PaymentSectionModel
import tips.model.PaymentToolModel
import tips.model.TipsDetailsScreenModel
import tips.model.TipsInfoModel
import tips.model.TipsLimitsModel
import tips.model.TipsValueModel
import tipsapi.TipsInfoResponse
import java.math.BigDecimal

/** Makes the tips details screen's model of an employee's tips page that the back end gave. */
object DetailsScreenConverter {
    fun convert(response: TipsInfoResponse): TipsDetailsScreenModel {
        val employee = response.employee
        val values = response.values.map {
            // The title falls back to the value, then to an empty string. BigDecimal throws
            // NumberFormatException on a value that is not a number.
            TipsValueModel(
                type = TipsChipType.PRESET,
                title = it["title"] ?: it["value"].orEmpty(),
                value = BigDecimal(it["value"] ?: "0"),
                commissionValue = BigDecimal(it["commission"] ?: "0"),
                selectedDefault = it["selectedDefault"] == "true",
            )
        }
        // The name is trimmed, so "Anna" with no second name gives "Anna". The feedback section is
        // always zero with empty lists. confirmButtonText fills both tipsInfo and the top-level
        // field.
        return TipsDetailsScreenModel(
            employeeInfo = EmployeeInfoModel(
                name = "${employee["firstName"].orEmpty()} ${employee["secondName"].orEmpty()}".trim(),
                purpose = employee["purpose"],
                imageUrl = employee["imageUrl"].orEmpty(),
            ),
            tipsInfo = TipsInfoModel(
                defaultFeeSender = employee["defaultFeeSender"] == "true",
                commissionWarning = employee["commissionWarning"].orEmpty(),
                titleForDialogBox = employee["titleForDialogBox"].orEmpty(),
                hintForDialogBox = employee["hintForDialogBox"].orEmpty(),
                errorHintForDialogBox = employee["errorHintForDialogBox"].orEmpty(),
                confirmButtonText = employee["confirmButtonText"].orEmpty(),
                tipsLimits = TipsLimitsModel(
                    BigDecimal(employee["minAmount"] ?: "0"),
                    BigDecimal(employee["maxAmount"] ?: "0"),
                ),
                tipsValues = ArrayList(values),
            ),
            feedbackSection = FeedbackSectionModel(0, ArrayList(), ArrayList()),
            paymentSection = PaymentSectionModel(
                title = employee["paymentTitle"],
                errorHint = null,
                paymentTools = ArrayList(response.paymentTools.map {
                    // Any type other than "ACCOUNT", a missing one included, becomes a card.
                    PaymentToolModel(
                        id = it["id"].orEmpty(),
                        type = if (it["type"] == "ACCOUNT") ClientsListResponse.ACCOUNT else ClientsListResponse.CARD,
                        value = BigDecimal(it["balance"] ?: "0"),
                        iconStyle = it["iconStyle"].orEmpty(),
                        maskedName = it["maskedName"].orEmpty(),
                        maskBalance = it["maskBalance"] == "true",
                    )
                }),
            ),
            confirmButtonText = employee["confirmButtonText"].orEmpty(),
            cancelButtonText = employee["cancelButtonText"].orEmpty(),
            animationLoaderUrl = null,
        )
    }
}
