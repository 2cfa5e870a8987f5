package app.workflow.mapping

/** What a field widget shows of one workflow field: its [value] (shown as the subtitle) and [title]. */
class FieldData(@JvmField val value: String?, @JvmField val title: String?)
