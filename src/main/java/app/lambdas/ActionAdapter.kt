/*
 * Adapts one target object to several listener interfaces, so a single class can serve as a
 * toolbar menu listener, an insets callback, a fragment result listener, a checkbox listener and a
 * functional value consumer. Each callback casts target to the type it needs, so an instance only
 * works for callbacks that match what it was built with, and a mismatch throws ClassCastException.
 * accept and apply branch on kind, and most branches just call target as a function with the
 * value.
 */
package app.lambdas

import agreementfield.AgreementFieldHolder
import agreementmodel.AgreementViewModel
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentResultListener
import androidx.media3.common.n
import eventlisteners.ListenerGroup
import functions.SegmentTextUtils
import functions.TipsSearchToolbarListener
import functions.ValueConsumer
import insets.FilterChanged
import insets.WindowInsetsSnapshot
import permission.PermissionState
import playback.PlayerSnapshot
import ru.sber.nova.components.editable.AgreementCheckableField
import ru.melrano.mobile.core.workflow2.widgets.api.SingleWidgetView
import ru.melrano.mobile.feature.taldavel.nfc.impl.sberpaynfc.presentation.tokenization.status.TaldaVelNfcTokenizationStatusFragment
import screen.ScreenModel
import workflowactivity.BaseWorkflowActivity

// Shared callback object; [kind] selects the behaviour where a callback dispatches on it.
class ActionAdapter(
    val target: Any,
    val kind: Int
) :
    Toolbar.OnMenuItemClickListener,
    TipsSearchToolbarListener<Any?, Any?>,
    ValueConsumer<Any?>,
    SegmentTextUtils<Any?>,
    ListenerGroup.Event<n.c>,
    FilterChanged,
    FragmentResultListener,
    AgreementCheckableField.OnCheckedChangeListener
{
    // Only the menu item with this id runs the secondary action. Returning false reports the click
    // as not handled, whichever item was clicked.
    override fun onMenuItemClick(item: MenuItem): Boolean {
        if (item.itemId == 2131427527) {
            (target as SecondaryEventAction).invoke()
        }
        return false
    }

    // Passes the top value of the insets read through impl to the fragment, together with the
    // view, and returns the same snapshot it received.
    override fun onWindowInsetsApplied(v: View, insets: WindowInsetsSnapshot): WindowInsetsSnapshot {
        val statusBarInsets = insets.impl.getInsets(7).top
        (target as TaldaVelNfcTokenizationStatusFragment).applyStatusBarInset(statusBarInsets, v)
        return insets
    }

    override fun invoke(listener: n.c) {
        val snapshot = target as PlayerSnapshot
        listener.m(snapshot.value, snapshot.enabled)
    }

    // position is ignored, and only the new checked state reaches the view model.
    override fun onCheckedChanged(position: Int, isChecked: Boolean) {
        val holder = target as AgreementFieldHolder
        (holder.viewModel as AgreementViewModel).checkedState.post(isChecked)
    }

    override fun onFragmentResult(fragmentRequestKey: String, bundle: Bundle?) {
        val activity = target as BaseWorkflowActivity
        if (fragmentRequestKey != null) {
            activity.workflowStateMachine.getResultDispatcher()
                .dispatchResult(Intent().replaceExtras(bundle), fragmentRequestKey)
        }
        // Pops only the topmost back-stack entry, because a null name with flags 0 targets just
        // the top state.
        activity.supportFragmentManager.popBackStack(null, 0)
    }

    override fun accept(value: Any?) {
        // Only kind 2 differs: it logs the value as a failure of setWidget, while every other kind
        // passes the value to target as a function.
        when (kind) {
            2 -> {
                val event = value as Throwable
                (target as SingleWidgetView).logger.e("ru.melrano.mobile.core.workflow2.widgets.api.SingleWidgetView", "\"setWidget\" method call failed", event)
            }
            4 -> (target as (Any?) -> Any?).invoke(value)
            5, 9, 11, 12, 14, 20 -> (target as (Any?) -> Any?).invoke(value)
            10 -> (target as (Any?) -> Any?).invoke(value)
            19 -> (target as (Any?) -> Any?).invoke(value)
            else -> (target as (Any?) -> Any?).invoke(value)
        }
    }

    override fun test(p0: Any?): Boolean {
        return (target as (Any?) -> Boolean).invoke(p0)
    }

    override fun apply(p0: Any?): Any? {
        return when (kind) {
            1 -> (target as (Any?) -> Any?).invoke(p0)
            6 -> (target as (Any?) -> Any?).invoke(p0)
            // Kind 8 returns the permission state unchanged. Only GRANTED also clears the
            // in-progress flag and emits true, so DENIED passes through with no side effect.
            8 -> {
                val permissions = p0 as PermissionState
                val mobile = target as ScreenModel
                if (permissions == PermissionState.GRANTED) {
                    mobile.setRequestInProgress(false)
                    mobile.permissionGrantedSubject.onNext(true)
                }
                permissions
            }
            13 -> (target as (Any?) -> Any?).invoke(p0)
            16 -> (target as (Any?) -> Any?).invoke(p0)
            18 -> (target as (Any?) -> Any?).invoke(p0)
            else -> (target as (Any?) -> Any?).invoke(p0)
        }
    }
}
