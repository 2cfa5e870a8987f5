package editing

/** How a form's completion check runs: a [silent] check shows no error under the fields. */
class ValidationInfo(val silent: Boolean)
