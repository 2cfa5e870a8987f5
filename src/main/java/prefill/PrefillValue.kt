package prefill

/** Values a form is opened with, by field id. */
data class PrefillValue(val values: Map<String, String>)
