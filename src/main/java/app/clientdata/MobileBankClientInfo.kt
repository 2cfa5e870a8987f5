package app.clientdata

import productmodel.ClientSegments
import productmodel.ClientSegments.GenderCode
import productmodel.ClientSegments.SegmentB2c
import productmodel.ClientSegments.SegmentCode

data class MobileBankClientInfo(
    val segmentB2c: SegmentB2c,
    val segment: SegmentCode,
    val genderType: GenderCode?
) : ClientSegments {
    /**
     * The label keeps the "Impl" suffix. A null genderType prints as "null".
     */
    override fun toString(): String = "MobileBankClientInfoImpl(" +
        "segmentB2c=$segmentB2c, " +
        "segment=$segment, " +
        "genderType=$genderType" +
    ")"
}
