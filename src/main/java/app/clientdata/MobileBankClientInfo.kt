/*
 * Carries the client's B2C segment, segment code and optional gender, and implements the
 * ClientInfo contract imported under the ClientSegments alias.
 */
package app.clientdata

import app.clientinfo.ClientInfo as ClientSegments
import app.clientinfo.ClientInfo.GenderCode
import app.clientinfo.ClientInfo.SegmentB2c
import app.clientinfo.ClientInfo.SegmentCode

data class MobileBankClientInfo(
    val segmentB2c: SegmentB2c,
    val segment: SegmentCode,
    val genderType: GenderCode?
) : ClientSegments {
    override fun toString(): String = "MobileBankClientInfoImpl(" +
        "segmentB2c=$segmentB2c, " +
        "segment=$segment, " +
        "genderType=$genderType" +
    ")"
}
