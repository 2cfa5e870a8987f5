package bytes

/** Writes a byte as two lower-case hexadecimal digits. */
object ByteFormatter {
    @JvmStatic
    fun format(value: Byte): String = "%02x".format(value.toInt() and 0xFF)
}
