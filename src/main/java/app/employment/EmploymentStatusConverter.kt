/*
 * Copies employment info into an EmploymentStatusModel, passing the self-employed flag straight
 * through and mapping inRegistrationProcess to isInRegistration.
 */
package app.employment

import converter.Converter
import employmentdata.EmploymentInfo
import employmentmodels.EmploymentStatusModel

class EmploymentStatusConverter : Converter<EmploymentInfo, EmploymentStatusModel> {

    override fun convert(from: EmploymentInfo): EmploymentStatusModel {
        return EmploymentStatusModel(
            isSelfEmployed = from.isSelfEmployed,
            isInRegistration = from.inRegistrationProcess
        )
    }
}
