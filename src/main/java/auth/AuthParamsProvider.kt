package auth

/** The parameters of the client's authentication, as the ESA authenticator is given them. */
interface AuthParamsProvider
