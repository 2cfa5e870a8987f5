package ru.melrano.mobile.feature.efs.accounts.open.api

import host.HostContext

/** The account opening feature as other features reach it: its router opens the account opening. */
interface OpenAccountApi {
    fun openAccountRouter(): OpenAccountRouter
}

/** Opens the opening of a new account from the screen [context] stands for. */
fun interface OpenAccountRouter {
    fun openAccount(context: HostContext)
}
