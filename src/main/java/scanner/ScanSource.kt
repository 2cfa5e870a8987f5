package scanner

/** What a SaluteVision scan reads. */
enum class ScanSource {
    DRIVER_LICENSE,
}
