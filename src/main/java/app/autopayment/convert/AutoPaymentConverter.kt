/*
 * Maps an AutoPaymentDto to an AutoPaymentModel, carrying over only the status nested in its
 * autoPayment field and dropping all other data.
 */
package app.autopayment.convert

import autopaymentdto.AutoPaymentDto
import autopaymentmodel.AutoPaymentModel
import converter.Converter

class AutoPaymentConverter : Converter<AutoPaymentDto, AutoPaymentModel> {
    override fun convert(from: AutoPaymentDto): AutoPaymentModel {
        val pStatus = AutoPaymentModel.AutoPayment(from.autoPayment.status)
        return AutoPaymentModel(pStatus)
    }
}
