package ru.melrano.mobile.personaldata.api.di

import personaldata.PersonalDataProvider

/** The personal-data feature, as other features read the client's personal data through it. */
interface PersonalDataApi {
    val personalDataProvider: PersonalDataProvider
}
