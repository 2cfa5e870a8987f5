package qrpay

/** The text helpers of the QR world-wide (Nortania) screens, which its inner API hands out. */
interface SegmentTextUtils
