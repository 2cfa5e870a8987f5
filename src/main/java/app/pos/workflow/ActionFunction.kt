/*
 * Packs nine unrelated lambdas into one Function1 that picks its behaviour by `kind`: `target` and
 * `extra` are values captured at construction, and `input` is the call argument, each cast to the
 * type its branch expects. Kind 0 builds a state stream that runs a reducer through
 * ReducerCallback. Kind 1 reports animation deltas, and the other kinds update views, validate a
 * field, store a stickers update, choose a shimmer item or build a map-entry descriptor. Passing
 * objects of the wrong type for a kind fails with ClassCastException.
 */
package app.pos.workflow

import app.animation.Animatable
import app.form.model.InputFieldState
import app.form.ui.InputFieldDelegate
import app.gesture.DeltaListener
import app.items.ItemViewHolder
import app.items.model.ItemModel
import app.network.ApiMethod
import app.pos.reducer.Reducer
import app.rates.HomeRatesView
import app.result.CallResult
import app.rx.adapter.FunctionAdapter
import app.rx.operators.MappedObservable
import app.search.model.SearchEvent
import app.search.ui.SearchResultsView
import app.shimmer.ShimmerConfig
import app.shimmer.ShimmerItem
import app.shimmer.ShimmerPage
import app.shimmer.ShimmerStyle
import app.shimmer.config.ShimmerParams
import app.stickers.api.StickersData
import app.stickers.api.StickersResponse
import app.stickers.data.StickersRepository
import app.stickers.mapping.StickerPackMapper
import app.stickers.model.StickersQuery
import app.stickers.model.StickersUpdate
import app.validation.ValidationCallbacks
import kotlin.jvm.internal.Ref
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.internal.MapEntrySerializer
import ru.melrano.mobile.feature.payments.mybills.impl.models.presentation.profile.settings.HomeSettingsArguments

class ActionFunction(val kind: Int, val target: Any?, val extra: Any?) : Function1<Any?, Any?> { /* набор лямбд, выбираемых по kind */
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val store = target as StateStore
                val states = store.stateProvider.observeState()
                // ReducerCallback with kind 0 applies the reducer to each emitted state with
                // `input` as the payload, and then notifies the store's onStateReduced listener.
                val callback = ReducerCallback(store, extra as Reducer, input, 0)
                // Each state that the provider emits is mapped through the callback, so
                // subscribers receive reduced states, not raw ones.
                return MappedObservable(states, FunctionAdapter(callback, 4))
            }
            1 -> {
                val animatable = input as Animatable
                val value: Float = (animatable.value() as Number).toFloat()
                val previous = extra as Ref.FloatRef
                // The delta is measured against the last value stored in the FloatRef; for
                // example, previous 0.2 and current 0.5 give 0.3.
                val delta: Float = value - previous.element
                (target as DeltaListener).onDelta(delta)
                // The value is stored only after the listener has run, so the next delta starts
                // from this frame.
                previous.element = (animatable.value() as Number).toFloat()
                return Unit
            }
            2 -> {
                (target as SearchResultsView).showTarget((extra as SearchEvent.Select).target)
                return Unit
            }
            3 -> {
                val state = input as InputFieldState?
                val validationSet = ((target as InputFieldDelegate).validationCallbacks as ValidationCallbacks).validationSet
                val value = extra as String
                val result = validationSet.complete(value)
                // The field's error flag is the negation of validity, and a null state yields null
                // instead of an updated state.
                return if (state != null) InputFieldState.update(state, value, !result.isValid, result.errorMessage, false, false, 3991) else null
            }
            4 -> {
                val response = input as StickersResponse
                val repository = target as StickersRepository
                val update = StickersUpdate()
                // Missing response data degrades to empty lists and a zero timestamp instead of
                // failing.
                update.recentStickers = (response.data as StickersData?)?.lastUsedPack?.stickers ?: emptyList()
                update.packs = (response.data as StickersData?)?.packs?.map { StickerPackMapper.toModel(it, true) } ?: emptyList()
                update.lastUpdatedAt = (response.data as StickersData?)?.lastUpdatedAt ?: 0L
                repository.requestLogger.log(ApiMethod.GET_STICKERS_UPDATE, "getStickersUpdate", true)
                val storage = repository.storage
                // The update is saved and its timestamp persisted before loading, so the returned
                // stickers already include this response.
                storage.saveUpdate(update)
                repository.settings.setLastUpdatedAt(update.lastUpdatedAt)
                return storage.loadStickers(extra as StickersQuery)
            }
            5 -> {
                val shimmerPage = input as ShimmerPage
                val style = target as ShimmerConfig.Style
                val params = extra as ShimmerParams
                // Only the Full and Compact styles are handled; any other style throws.
                return when (style as Any) {
                    is ShimmerStyle.Full -> ShimmerItem.Full(shimmerPage, params)
                    is ShimmerStyle.Compact -> ShimmerItem.Compact(shimmerPage, params)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            6 -> return MapEntrySerializer.a(target as KSerializer<*>, extra as KSerializer<*>, input as ClassSerialDescriptorBuilder)
            7 -> {
                (target as HomeRatesView).openSettings(extra as HomeSettingsArguments, (input as CallResult?)!!)
                return Unit
            }
            else -> {
                (target as ItemViewHolder).listener.onItemClick(extra as ItemModel)
                return Unit
            }
        }
    }
}
