package ru.melrano.mobile.feature.main.screen.api.v2.screen.di

/** Loads the main screen's content ahead of its first showing. */
interface MainScreenPreloader {
    fun preload()
}
