package app.clientinfo

/** The client's segments as the product list answers them: retail segment, segment code and gender. */
interface ClientInfo {

    /** The client's retail segment. */
    enum class SegmentB2c { SEGMENT_0, SEGMENT_1, SEGMENT_2, SEGMENT_3, SEGMENT_4, SEGMENT_5, SEGMENT_6, OTHER }

    /** The client's segment code. */
    enum class SegmentCode { SEGMENT_2, SEGMENT_3, SEGMENT_4, OTHER }

    /** The client's gender. */
    enum class GenderCode { MALE, FEMALE }
}
