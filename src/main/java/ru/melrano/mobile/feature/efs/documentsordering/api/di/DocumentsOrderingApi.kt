package ru.melrano.mobile.feature.efs.documentsordering.api.di

/** The feature API of the documents ordering feature. */
interface DocumentsOrderingApi
