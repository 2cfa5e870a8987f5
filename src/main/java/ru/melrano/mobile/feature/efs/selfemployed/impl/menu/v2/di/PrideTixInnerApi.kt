/*
 * Declares the inner API for PrideTix, a ParcelableScope that exposes an analytics deeplink
 * navigator, a widget context parser, a formatter, three view-model factories and an action
 * handler. Each getter just returns one dependency, and the getter names do not always match the
 * returned types.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.menu.v2.di

import viewmodel.ViewModelFactory
import formatter.SempFormatter
import app.placeholders.first.WidgetContextParser
import deeplink.DeeplinkUriNavigator
import app.selfemployed.menu.PrideTixActionHandler
import app.selfemployed.menu.PrideTixViewModel
import requestmapper.RequestMapper
import featureapi.ParcelableScope
import app.errors.MenuViewModel

interface PrideTixInnerApi : ParcelableScope {
    fun getAnalytics(): DeeplinkUriNavigator

    fun getNavigator(): WidgetContextParser

    fun getFormatter(): SempFormatter

    fun getRequestMapper(): ViewModelFactory<RequestMapper>

    fun getResponseMapper(): ViewModelFactory<PrideTixViewModel>

    fun getErrorMapper(): ViewModelFactory<MenuViewModel>

    fun getRepository(): PrideTixActionHandler
}
