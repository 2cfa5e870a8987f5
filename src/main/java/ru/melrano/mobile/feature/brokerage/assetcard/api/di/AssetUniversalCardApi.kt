package ru.melrano.mobile.feature.brokerage.assetcard.api.di

/** The brokerage's universal asset card feature (a security's card), as the app's deeplinks look it up. */
interface AssetUniversalCardApi
