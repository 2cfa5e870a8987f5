/*
 * Collects everything the tips details screen shows: employee, tips, feedback and payment
 * sections, button texts, and an optional loader animation URL.
 */
package tips.model

data class TipsDetailsScreenModel(
    val employeeInfo: EmployeeInfoModel,
    val tipsInfo: TipsInfoModel,
    val feedbackSection: FeedbackSectionModel,
    val paymentSection: PaymentSectionModel,
    val confirmButtonText: String,
    val cancelButtonText: String,
    val animationLoaderUrl: String?
)
