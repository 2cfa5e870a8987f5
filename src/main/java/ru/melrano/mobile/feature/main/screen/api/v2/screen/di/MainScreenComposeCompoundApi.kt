package ru.melrano.mobile.feature.main.screen.api.v2.screen.di

/** The main screen feature's API, as the app's start reaches it: the preloader of the screen's content. */
interface MainScreenComposeCompoundApi {
    fun getMainScreenPreloader(): MainScreenPreloader
}
