/*
 * Public contract of the transfer-pull feature, which adds a TransferPullStarter and a
 * DialogNavigator to screen opening and redirection.
 */
package ru.melrano.mobile.feature.efs.transferpull.api.di

import featureapi.Redirectable
import featureapi.ScreenOpener
import app.navigation5.DialogNavigator
import pullstarter.TransferPullStarter

interface TransferPullApi : ScreenOpener, Redirectable {

    fun getTransferPullStarter(): TransferPullStarter

    fun getTransferPullLauncher(): DialogNavigator
}
