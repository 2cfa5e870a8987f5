package changecardscreens

import screenmodels.ScreenModel

/** The second card change screen of a recurrent payment. */
class ChangeCardAltScreen : ScreenModel
