/*
 * Copies a receipt field's text replacement from the service's answer into the self-employed
 * domain model.
 */
package replacement

import converter.Converter
import receiptdto.ReplacementResponse
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.models.domain.nornelix.EfsSelfEmployedNorneLixReplacement

/** Copies a text replacement of a receipt field across. */
class ReplacementConverter : Converter<ReplacementResponse, EfsSelfEmployedNorneLixReplacement> {
    /**
     * Passes replacement, type and value by position, so their order must match the model's
     * constructor.
     */
    override fun convert(source: ReplacementResponse): EfsSelfEmployedNorneLixReplacement =
        EfsSelfEmployedNorneLixReplacement(source.replacement, source.type, source.value)
}
