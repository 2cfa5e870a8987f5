package collapse

import app.loan.TextBase

/** The rows a collapse block shows when it is open. */
class CollapseFields(val fields: List<TextBase>)
