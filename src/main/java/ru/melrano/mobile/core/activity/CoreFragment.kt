package ru.melrano.mobile.core.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import ru.melrano.mobile.core.alert.AlertDescription
import ru.melrano.mobile.core.alert.AlertDialogFragment
import toggles.FeatureToggleManager

/**
 * The base of the app's fragments. [resolveDependencies] runs when the fragment is created
 * (attached, before the platform restores its state), [releaseDependencies] when it is destroyed.
 * [screenScope] lives from creation to destruction.
 */
abstract class CoreFragment : Fragment {

    constructor() : super()

    /** A fragment whose view is this layout. */
    constructor(contentLayoutId: Int) : super(contentLayoutId)


    private var scope: CoroutineScope? = null

    /** Work of this fragment; cancelled when it is destroyed. */
    val screenScope: CoroutineScope
        get() = scope ?: CoroutineScope(SupervisorJob() + Dispatchers.Main).also { scope = it }

    override fun onCreate(savedInstanceState: Bundle?) {
        resolveDependencies()
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        scope?.cancel()
        scope = null
        releaseDependencies()
        super.onDestroy()
    }

    open fun resolveDependencies() {}

    /** Runs again what failed on this screen. */
    open fun retry() {}

    open fun releaseDependencies() {}

    /** The view of this fragment's layout with [id], or null before the view is made. */
    fun <T : View> findViewById(id: Int): T? = view?.findViewById(id)

    /** The feature's toggles, answered from the settings the app ships with. */
    open fun <T> getFeatureToggle(toggleClass: Class<T>): T = FeatureToggleManager.DEFAULT.getFeature(toggleClass)

    /** Shows an alert over the fragment's activity, unless one is already shown. */
    open fun showCustomDialog(description: AlertDescription?) {
        if (description == null || !isAdded) return
        val manager = parentFragmentManager
        if (manager.isStateSaved || manager.findFragmentByTag(AlertDialogFragment.DEFAULT_DIALOG_TAG) != null) return
        AlertDialogFragment.newInstance(description).show(manager, AlertDialogFragment.DEFAULT_DIALOG_TAG)
    }

    open fun showAlert(description: AlertDescription?) = showCustomDialog(description)

}
