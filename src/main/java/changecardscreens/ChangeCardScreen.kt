package changecardscreens

import screenmodels.ScreenModel

/** The card change screen of a recurrent payment. */
class ChangeCardScreen : ScreenModel
