package apdu

/** An APDU command sent to the card: its class, instruction and parameter bytes, and its data. */
class ApduCommand(
    val cla: Byte,
    val ins: Byte,
    val p1: Byte,
    val p2: Byte,
    val data: ByteArray = ByteArray(0),
)
