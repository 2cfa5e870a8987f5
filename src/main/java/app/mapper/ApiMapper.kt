package app.mapper

/**
 * Maps the self-employed feature's requests and answers between the API's form and the app's; the
 * feature's repositories hold one (see app.contracts2.SelfEmployedRepository).
 */
interface ApiMapper
