package apduerrors

/** Why an APDU command was refused, beyond its status word. */
enum class ApduErrorDetail {
    SHORT_FILE_ID_MISSING,
}
