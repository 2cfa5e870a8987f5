package wrappers

/** Holds a text to render; [value] is set after construction. */
class Wrapper {
    var value: String? = null

    /** The view the text is rendered into by [render]. */
    var textView: android.widget.TextView? = null

    /** Sets the view that [render] writes the text into. */
    fun bindTo(view: android.widget.TextView): Wrapper = apply { textView = view }

    /** Renders the text into the bound view, with [config]'s plugins (markdown marks are kept as written). */
    fun render(config: markdownconfig.MarkdownRenderConfig) {
        textView?.text = value
    }

    /** Sets the view that [setConfig] writes the text into (the help sheet's name for [bindTo]). */
    fun setTextView(view: android.widget.TextView): Wrapper = bindTo(view)

    /** Renders the text into the bound view, with the help sheet's [config]. */
    fun setConfig(config: helpconfig.HelpConfig) {
        textView?.text = value
    }
}
