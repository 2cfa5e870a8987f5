package ru.melrano.mobile.affirmation.api.di

/** The feature API of the affirmation (identity confirmation) feature. */
interface EfsAffirmationFeatureApi
