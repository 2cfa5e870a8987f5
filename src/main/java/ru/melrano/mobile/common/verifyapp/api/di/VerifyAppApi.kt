package ru.melrano.mobile.common.verifyapp.api.di

import verify.VerifyAppFlow

/** The app verification feature's API: its flow. */
interface VerifyAppApi {
    fun getVerifyAppFlow(): VerifyAppFlow
}
