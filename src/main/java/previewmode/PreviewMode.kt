package previewmode

/** How a file preview screen is used: SELECT hands the file back to its caller, VIEW only shows it. */
enum class PreviewMode {
    SELECT,
    VIEW,
}
