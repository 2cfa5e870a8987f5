package ru.melrano.mobile.feature.chatbot.api.di

import android.app.Activity
import featureapi.FeatureApi

/** The chat bot feature of the session: opens the chat from an entry point with its options. */
interface SessionChatBotApi : FeatureApi {

    val chatLauncher: ChatLauncher

    fun interface ChatLauncher {
        fun launch(activity: Activity, entryPoint: String?, options: Map<String, String?>)
    }
}
