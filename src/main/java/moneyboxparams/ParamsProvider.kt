package moneyboxparams

/** Gives the parameters that the tax money box deeplink opens its screen with. */
interface ParamsProvider
