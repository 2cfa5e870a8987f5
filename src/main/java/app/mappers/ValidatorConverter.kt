/*
 * Maps a validator response to a domain validator by copying type, value and message directly and
 * passing any non-null properties to a ResponseConverter. That converter must have type 0, because
 * its result is cast to the properties class. A null properties field stays null.
 */
package app.mappers

import converter.Converter
import receiptdto.ValidatorResponse
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.models.domain.nornelix.EfsSelfEmployedNorneLixValidator
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.models.domain.nornelix.EfsSelfEmployedNorneLixValidatorProperties

class ValidatorConverter(val validatorPropertiesConverter: ResponseConverter) : Converter<ValidatorResponse, EfsSelfEmployedNorneLixValidator> {

    override fun convert(from: ValidatorResponse): EfsSelfEmployedNorneLixValidator {
        return EfsSelfEmployedNorneLixValidator(
            type = from.type,
            value = from.value,
            message = from.message,
            properties = from.properties?.let { value ->
                validatorPropertiesConverter.convert(value) as EfsSelfEmployedNorneLixValidatorProperties
            },
        )
    }
}
