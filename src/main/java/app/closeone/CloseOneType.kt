package app.closeone

import java.io.Serializable

/** Which kind of close one a screen was opened for, as its extras carry it under "close_one_type". */
class CloseOneType : Serializable
