/*
 * Shows the list of safe boxes passed in the fragment arguments and forwards list changes to the
 * host activity. resolveDependencies fills the navigator, analytics, toggles and router fields
 * from ServiceLocator. onAttach then builds SafeBoxesViewModel from those fields and the parcelled
 * list, and onCreateView binds that view model to the layout. The host activity must implement
 * ItemsCallback, because the count and init-result LiveData are relayed to it. The right button
 * asks the view model's launcher to start only once a result state value exists.
 */
package ru.melrano.mobile.feature.efs.safebox.impl.presentation.view.fragments

import D2.HostContext
import Fy0.ViewModelFactory
import HE0.ResourceManager
import locator.ServiceLocator
import SW2.ItemsCallback
import javax.inject.Provider
import XW2.SafeBoxesViewModel
import aX2.Router
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import java.util.ArrayList
import mX2.Analytics
import oJ0.getParcelableArrayListCompat
import oW2.AnalyticsPlugin
import ru.sber.nova.components.readonly.DesignButtonsField
import ru.melrano.mobile.core.activity.CoreFragment
import ru.melrano.mobile.feature.efs.safebox.R
import ru.melrano.mobile.feature.efs.safebox.api.di.EfsSafeBoxesApi
import ru.melrano.mobile.feature.efs.safebox.databinding.SafeBoxListBinding
import ru.melrano.mobile.feature.efs.safebox.impl.di.inner.EfsSafeBoxesInnerApi
import ru.melrano.mobile.feature.efs.safebox.impl.models.presentation.SummaryTypePresentation
import sU0.HelperDependencies
import wI0.ComponentHolder

/**
 * Экран списка доступных сейфов
 */

internal open class SafeBoxListFragment : CoreFragment() {

    /**
     * Stays null when the fragment has no arguments, and the view model then receives null.
     */
    private var safeBoxes: ArrayList<SummaryTypePresentation>? = null

    private lateinit var listener: ItemsCallback
    private lateinit var viewModel: SafeBoxesViewModel

    private lateinit var navigator: AnalyticsPlugin
    private lateinit var analytics: Analytics
    private lateinit var featureToggles: ResourceManager
    private lateinit var router: Router

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        // This makes sure that the container activity has implemented
        // the callback interface. If not, it throws an exception
        try {
            // The host context is kept as the callback for the LiveData observers below. Any other
            // kind of context is rethrown as a ClassCastException with a fixed message.
            listener = context as ItemsCallback
        } catch (e: ClassCastException) {
            throw ClassCastException("Context must implement IOnListItemSelectedListener")
        }
        if (arguments != null) {
            safeBoxes = requireArguments().getParcelableArrayListCompat(
                EXTRA_SAFEBOXES_LIST,
                SummaryTypePresentation::class.java
            )
        }
        // The Provider lambda runs only when this fragment's ViewModelStore holds no
        // SafeBoxesViewModel yet, so the lateinit dependency fields must already be set by
        // resolveDependencies by then. On a later attach that finds a stored instance, the newly
        // read safeBoxes are not passed in.
        viewModel = ViewModelProvider(
            this,
            ViewModelFactory(
                Provider { SafeBoxesViewModel(safeBoxes, navigator, analytics, featureToggles, router) },
                null
            )
        )[SafeBoxesViewModel::class.java]

        // Both observers use the fragment itself as lifecycle owner, so they follow the fragment
        // lifecycle rather than the view's.
        viewModel.countLive.observe(this) { listener.onListItemChange(it) }
        viewModel.initResultState.observe(this) { listener.onInitResultChange(it) }
    }

    final override fun resolveDependencies() {
        // Navigator and router come from the same safeget lookup, through getNavigator and
        // getAnalytics respectively.
        navigator = ServiceLocator.safeget(EfsSafeBoxesApi::class.java, EfsSafeBoxesInnerApi::class.java)
            .getNavigator()
        analytics = ServiceLocator.featureLocator[ComponentHolder::class.java]
            .getApiRegistry()[Analytics::class.java] as Analytics
        featureToggles = ServiceLocator.featureLocator[HelperDependencies::class.java].getResourceManager()
        router = ServiceLocator.safeget(EfsSafeBoxesApi::class.java, EfsSafeBoxesInnerApi::class.java)
            .getAnalytics()
        // зависимости для логгирования и тогглов можно получить из ServiceLocator
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (activity as? HostContext)?.supportActionBar?.apply {
            setTitle(2132032409)
            subtitle = null
        }
        //Получение байдинга
        val binding = DataBindingUtil.inflate<SafeBoxListBinding>(
            inflater,
            R.layout.safe_box_list, container, false
        )
        //Привязываем вьюмодель к биндингу
        binding.setVariable(67, viewModel)
        // Lets LiveData-backed binding expressions update only while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (findViewById(R.id.rigthButton) as DesignButtonsField)
            .setFirstButtonClickListener {
                // A null result state makes the click do nothing. The launcher returned here may
                // also be null, and then nothing starts.
                viewModel.getResultState().value?.let {
                    viewModel.getLauncher(this)?.laserInit(false)
                }

            }
    }

    companion object {
        private const val EXTRA_SAFEBOXES_LIST = "EXTRA_SAFEBOXES_LIST"
    }
}
