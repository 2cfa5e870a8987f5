package markdownplugins

import android.widget.TextView

/** A markdown rendering plugin that works on [textView], the view the text is rendered into. */
class TextViewPlugin(textView: TextView)
