/*
 * Binds the generic ApiResponse to the payment FAQ body type.
 */
package contract.payment.faq

import ru.melrano.mobile.core.efs.models.data.ApiResponse

internal class ContractPaymentFaqData: ApiResponse<ContractPaymentFaqBody>()
