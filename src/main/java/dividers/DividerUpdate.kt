package dividers

/** The divider and spacer styles (by code, see styles.Divider.of and styles.DesignSpacer.of) a widget is given. */
data class DividerUpdate(val dividerCode: String?, val spacerCode: String?)
