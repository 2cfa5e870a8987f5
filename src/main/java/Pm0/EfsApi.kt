package Pm0

/** The EFS services client handed to the loan screens (app.domain.screens.EfsDependencies). */
interface EfsApi
