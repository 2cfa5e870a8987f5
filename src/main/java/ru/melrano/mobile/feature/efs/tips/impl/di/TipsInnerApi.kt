/*
 * Extends the public tips entry point with what the tips activity and fragments resolve: providers
 * for the main and details view models, a factory for the activity's view model, and a session
 * creator.
 */
package ru.melrano.mobile.feature.efs.tips.impl.di

import inject.Provider
import ru.melrano.mobile.feature.efs.tips.api.di.TipsApi
import app.tips.di.TipsSessionCreator
import viewmodel.ContentViewModel
import viewmodel.ScreenViewModel
import viewmodel.EntryViewModel as TipsViewModel
import viewmodel.ViewModelFactory

public interface TipsInnerApi : TipsApi {

    public fun getMainViewModelProvider(): Provider<ContentViewModel>
    public fun getDetailsViewModelProvider(): Provider<ScreenViewModel>
    public fun getViewModelFactory(): ViewModelFactory<TipsViewModel>
    public fun getSessionCreator(): TipsSessionCreator
}
