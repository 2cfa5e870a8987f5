package ru.melrano.mobile.feature.efs.selfemployed

import activityprovider.ActivityProvider
import analytics.AnalyticsLog
import analytics.AnalyticsPlugin
import androidx.lifecycle.viewModelScope
import org.robolectric.RuntimeEnvironment
import app.repository.Repository
import changes.ChangesWriter
import dispatchers.CoroutineDispatchers
import icons.Illustration
import icons.IllustrationResolver
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import landlords.settings.LandlordsSettingsViewModel
import landlords.settings.SettingsAction
import model.LandlordsSettings
import model.LandlordsSettings.Estate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import presentation.SempLandlordsSettingsState
import presentation.SettingsEvent
import requests.EstateInfoRequest
import resources.AndroidResourceManager

/** The landlords settings' rules: the estates load, a change is saved once, a failed one is undone. */
@RunWith(RobolectricTestRunner::class)
class SempLandlordsSettingsViewModelTest {

    private val flat = Estate("estate-1", "Flat on Lesnaya 5", isHidden = false, ownerId = "owner-1")
    private val garage = Estate("estate-2", "Garage 12", isHidden = true, ownerId = "owner-1")

    /** The requests the view model sent, and how the back end answers the next one. */
    private val sent = ArrayList<EstateInfoRequest>()
    private var answer: suspend (EstateInfoRequest) -> Any? = { request ->
        Estate(request.estateId, request.label, request.hidden, request.ownerId)
    }
    private var settings: suspend () -> Any? = { LandlordsSettings(listOf(flat, garage)) }

    private val repository = object : Repository {
        override suspend fun fetchByRequest(): Any? = settings()
        override suspend fun fetchWithParams(estateInfoRequest: EstateInfoRequest): Any? {
            sent += estateInfoRequest
            return answer(estateInfoRequest)
        }
    }

    private val changesWriter = ChangesWriter()
    private val events = ArrayList<SettingsEvent>()
    private var changes = 0
    private lateinit var viewModel: LandlordsSettingsViewModel

    @Before
    fun setUp() {
        AnalyticsLog.clear()
        val unconfined = object : CoroutineDispatchers {
            override fun io(): CoroutineDispatcher = Dispatchers.Unconfined
            override fun background(): CoroutineDispatcher = Dispatchers.Unconfined
            override fun main(): CoroutineDispatcher = Dispatchers.Unconfined
        }
        viewModel = LandlordsSettingsViewModel(
            changesWriter,
            unconfined,
            repository,
            AndroidResourceManager(RuntimeEnvironment.getApplication()),
            object : IllustrationResolver {
                override fun getIllustration(key: String): Illustration? = null
            },
            ActivityProvider.DEFAULT,
            AnalyticsPlugin("SempLandlordsSettings"),
        )
        viewModel.viewModelScope.launch(Dispatchers.Unconfined) { viewModel.events.collect { events += it } }
        viewModel.viewModelScope.launch(Dispatchers.Unconfined) { changesWriter.changes.collect { changes++ } }
    }

    private fun success() = viewModel.state.value as SempLandlordsSettingsState.Success

    @Test
    fun hidingAnEstateSavesItAndShowsTheBackEndsAnswer() {
        viewModel.onAction(SettingsAction.FetchSettingsAction)
        assertEquals(listOf(flat, garage), success().estates)

        viewModel.onAction(SettingsAction.OpenBottomSheet(flat))
        assertEquals(flat, success().selectedEstate)

        viewModel.onAction(SettingsAction.UpdateStateAction(flat.copy(isHidden = true), isHideClick = true))

        assertEquals(listOf(EstateInfoRequest("estate-1", "Flat on Lesnaya 5", true, "owner-1")), sent)
        assertEquals(listOf(flat.copy(isHidden = true), garage), success().estates)
        assertEquals(emptySet<String>(), success().hiddenEstates)
        assertEquals(listOf(SettingsEvent.ShowBottomSheet, SettingsEvent.UpdateStarted), events)
        assertEquals(1, changes)
        assertTrue(AnalyticsLog.names().contains("SempLandlordsSettings Hide Click"))
    }

    @Test
    fun aChangeOnItsWayTakesNoSecondOneAndAFailedOneLeavesTheEstate() {
        viewModel.onAction(SettingsAction.FetchSettingsAction)
        val pending = CompletableDeferred<Any?>()
        answer = { pending.await() }

        viewModel.onAction(SettingsAction.UpdateStateAction(garage.copy(isHidden = false), isHideClick = false))
        viewModel.onAction(SettingsAction.UpdateStateAction(garage.copy(isHidden = false), isHideClick = false))
        assertEquals(1, sent.size)
        assertEquals(setOf("estate-2"), success().hiddenEstates)

        pending.completeExceptionally(IllegalStateException("Estate status can't be changed now"))

        assertEquals(listOf(flat, garage), success().estates)
        assertEquals(emptySet<String>(), success().hiddenEstates)
        assertEquals(SettingsEvent.ShowError("Estate status can't be changed now"), events.last())
        assertEquals(0, changes)
        assertTrue(AnalyticsLog.names().contains("SempLandlordsSettings Estate Update"))
    }

    @Test
    fun aFailedLoadShowsTheError() {
        settings = { throw IllegalStateException("no answer") }

        viewModel.onAction(SettingsAction.FetchSettingsAction)

        val error = viewModel.state.value as SempLandlordsSettingsState.Error
        assertEquals("The service is temporarily unavailable. Please try again later.", error.alert.title)
    }
}
