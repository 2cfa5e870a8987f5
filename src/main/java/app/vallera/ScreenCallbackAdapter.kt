/*
 * Lets one class serve as the single-argument callback for several screens, with the integer kind
 * picking both the receiver's type and the action in invoke. Most kinds push a Boolean, string,
 * event or toolbar state into a screen and return Unit. Kind 1 instead returns an Observable of
 * profile state, and kind 2 starts a suspend load on the caller's continuation. The secondary
 * constructor fills the function reference's metadata (owner class, name, JVM signature, flags)
 * from kind, while the primary constructor takes that metadata from the caller.
 */
package app.vallera

import alerts.AlertDialogHost
import android.view.View
import conversationmapping.ConversationMapper
import conversationmapping.ObserverTransform
import description.DescriptionHost
import events.ConversationEvent
import featuretoggle.FeatureToggle
import filters.MemberFilter
import io.reactivex.Observable
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import members.MemberItem
import presenter.ScreenPresenter
import profile.ProfileInteractor
import profilestate.ProfileLoadState
import ru.melrano.mobile.feature.efs.insurance.display.vallera.presentation.ValleRaEntryActivity
import ru.melrano.mobile.feature.insurance.loan.impl.mortgage.presentation.LoanInsuranceActivity
import ru.melrano.mobile.feature.payments.efs.sberdebt.impl.presentation.SberDebtActivity
import rxfunctions.RxMapper
import rxoperators.RxFlatMap
import screen.LoadAction
import screen.ScreenViewModel
import toolbar.ToolbarState
import viewutils.ViewVisibility

/**
 * Bound function references of several screens; [kind] selects the referenced function.
 */
class ScreenCallbackAdapter : FunctionReferenceImpl, Function1<Any?, Any?> {
    /**
     * Selects the branch in invoke: values 0 to 7 each have their own branch, and any other value,
     * including 8, falls to the alert-dialog branch.
     */
    val kind: Int

    constructor(
        arity: Int,
        boundReceiver: Any?,
        owner: Class<*>?,
        name: String?,
        signature: String?,
        flags: Int,
        kind: Int
    ) : super(arity, boundReceiver, owner, name, signature, flags) {
        this.kind = kind
    }

    /**
     * Arity is fixed at 1. Kinds 3, 6 and 8 get their own owner, name and signature, and every
     * other kind gets the extendByAllMembers metadata. Flags are 1 only for kind 6, so kind 6
     * yields owner ViewVisibility, name updateVisibility and flags 1.
     */
    constructor(boundReceiver: Any?, kind: Int) : super(
        1,
        boundReceiver,
        when (kind) {
            3 -> DescriptionHost::class.java
            6 -> ViewVisibility::class.java
            8 -> AlertDialogHost::class.java
            else -> ProfileInteractor::class.java
        },
        when (kind) {
            3 -> "updateDescription"
            6 -> "updateVisibility"
            8 -> "changeVisibleAlertDialog"
            else -> "extendByAllMembers"
        },
        when (kind) {
            3 -> "updateDescription(Ljava/lang/String;)V"
            6 -> "updateVisibility(Landroid/view/View;Z)V"
            8 -> "changeVisibleAlertDialog(Z)V"
            else -> "extendByAllMembers(Lru/melrano/mobile/feature/messenger/profile/impl/presentation/models/ProfileLoadState;)Lio/reactivex/Observable;"
        },
        if (kind == 6) 1 else 0
    ) {
        this.kind = kind
    }

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?): Any? {
        // Each branch casts p1 and receiver unchecked, so a kind paired with the wrong receiver or
        // argument type throws ClassCastException.
        return when (kind) {
            0 -> {
                val visible = p1 as Boolean
                val activity = receiver as ValleRaEntryActivity
                ViewVisibility.updateVisibility(activity.progressBar, visible)
                Unit
            }
            1 -> {
                val state = p1 as ProfileLoadState
                val interactor = receiver as ProfileInteractor
                // Only a Loaded state carries a conversation; any other state gives null here.
                val conversation = (state as? ProfileLoadState.Loaded)?.conversation
                // Both isLoaded() and a non-null conversation are needed; otherwise the same state
                // is emitted unchanged.
                val result: Observable<*> = if (state.isLoaded() && conversation != null) {
                    // With the toggle on, the conversation is reloaded by id, and the result
                    // passes through ConversationMapper and then MemberFilter (which is given the
                    // state) in two chained flat-maps.
                    if ((interactor.featureToggle as FeatureToggle).isMembersRequestEnabled()) {
                        val loaded = interactor.conversationRepository.loadConversation(conversation.conversationId)
                        val mapped = RxFlatMap(loaded, ObserverTransform(ConversationMapper(conversation, 6), 4))
                        RxFlatMap(mapped, RxMapper(MemberFilter(state, 7), 2))
                    } else {
                        // With the toggle off, the conversation in the state is changed in place:
                        // each involved user becomes a MemberItem flagged true, and a null
                        // involvedUsers leaves allMembers null.
                        conversation.allMembers = conversation.involvedUsers?.map { MemberItem(it, true) }
                        Observable.just(state)
                    }
                } else {
                    Observable.just(state)
                }
                result
            }
            2 -> {
                // Suspend reference: the argument is the caller's continuation.
                val continuation = p1 as Continuation<Any?>
                val viewModel = receiver as ScreenViewModel
                // LoadAction is built around the view model with a null second argument and cast
                // to a suspend lambda for withContext. Passing EmptyCoroutineContext keeps the
                // caller's context.
                val loadAction = LoadAction(viewModel, null) as suspend CoroutineScope.() -> Any?
                (suspend { withContext(EmptyCoroutineContext, loadAction) })
                    .startCoroutineUninterceptedOrReturn(continuation)
            }
            3 -> {
                (receiver as DescriptionHost).updateDescription(p1 as String)
                Unit
            }
            // Same as kind 0, but for the progress bar of LoanInsuranceActivity.
            4 -> {
                val visible = p1 as Boolean
                val activity = receiver as LoanInsuranceActivity
                ViewVisibility.updateVisibility(activity.progressBar, visible)
                Unit
            }
            5 -> {
                val state = p1 as ToolbarState
                val activity = receiver as SberDebtActivity
                // Visible shows the resolved text, and Hidden uses GONE so the text takes no
                // layout space. Each case sets the app bar elevation from its own dimension
                // resource.
                when (state) {
                    is ToolbarState.Visible -> {
                        activity.toolbarText.text = state.text.resolve(activity)
                        activity.toolbarText.visibility = View.VISIBLE
                        activity.appBarLayout.elevation =
                            activity.toolbar.context.resources.getDimension(2131166710)
                    }
                    ToolbarState.Hidden -> {
                        activity.toolbarText.visibility = View.GONE
                        activity.appBarLayout.elevation =
                            activity.toolbar.context.resources.getDimension(2131166714)
                    }
                }
                Unit
            }
            6 -> {
                // Here the receiver itself is the View whose visibility changes.
                ViewVisibility.updateVisibility(receiver as View, p1 as Boolean)
                Unit
            }
            7 -> {
                (receiver as ScreenPresenter).onConversationEvent(p1 as ConversationEvent)
                Unit
            }
            else -> {
                // Writes the flag straight into the host's alertDialogVisible value.
                val visible = p1 as Boolean
                (receiver as AlertDialogHost).alertDialogVisible.value = visible
                Unit
            }
        }
    }
}
