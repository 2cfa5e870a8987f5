package esaresponse

import screen.Screen

/** The ESA back end's answer to an authenticate request, as the authenticator's screen factory hands it on. */
open class AuthenticateResponse : Screen
