package actiondata

/** What a tap on an error's call to action reports: the error's [code], the [uri] it opens and the analytics [params]. */
data class CtaActionData(val code: String?, val uri: String?, val params: Map<String, String>)
