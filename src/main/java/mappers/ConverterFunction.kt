package mappers

import proxysigndata.TrustedRelationDto
import talronex.mapping.TalroNexConverter
import java.util.function.Function

/** A step of the shared-access converter used as a list mapper; [kind] 1 maps one trustee. */
class ConverterFunction(private val target: TalroNexConverter, private val kind: Int) : Function<Any?, Any?> {
    override fun apply(item: Any?): Any? = when (kind) {
        1 -> TalroNexConverter.toTrustedInfoData(item as TrustedRelationDto)
        else -> throw IllegalArgumentException("Unknown converter step $kind")
    }
}
