/*
 * Shows an offline QR code with its result list. QrData from the arguments goes to an
 * activity-scoped view model, whose LiveData streams then drive the QR image, the progress spinner
 * and the main container. resolveDependencies must run before onCreateView, because the binding
 * and every observer read the view model and analytics that it sets. The view starts with progress
 * shown and content hidden. The container appears only once bannerInfo emits null, while results,
 * loading errors and an unavailable QR each hide progress and report the current results to
 * analytics. A close event clears the stored QrData.
 */
package ru.melrano.mobile.feature.efs.nortania.impl.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import deps.DependencyFactory
import featureapi.QrOfflineFeatureApi
import kotlin.jvm.internal.FunctionAdapter
import ru.melrano.mobile.core.activity.CoreFragment
import ru.melrano.mobile.core.qr.presentation.DesignQrField
import ru.melrano.mobile.feature.efs.nortania.impl.R
import ru.melrano.mobile.feature.efs.nortania.impl.databinding.FragmentQrOfflineBinding
import ru.melrano.mobile.feature.efs.nortania.impl.models.domain.QrData
import locator.ServiceLocator
import app.session.di.SessionApi
import app.qr.analytics.QrShowAnalytics
import viewmodel.QrOfflineFragmentViewModel

class QrOfflineFragment : CoreFragment() {

    private lateinit var analytics: QrShowAnalytics
    private lateinit var qrOfflineFragmentViewModel: QrOfflineFragmentViewModel
    private lateinit var dependencyFactory: DependencyFactory
    /**
     * Null when the arguments hold no "QR_DATA" entry or after a close event; while it is null,
     * onViewCreated registers no observers, so the progress view stays visible.
     */
    private var qrData: QrData? = null
    private lateinit var qrField: DesignQrField
    private lateinit var progressView: View
    private lateinit var mainContainer: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Read once per fragment instance rather than per view, so a recreated view reuses the
        // same value unless closeEvent has cleared it.
        arguments?.let { qrData = it.getParcelable<QrData>("QR_DATA") }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentQrOfflineBinding>(inflater, R.layout.fragment_qr_offline, container, false, null)
        binding.lifecycleOwner = this
        binding.viewModel = qrOfflineFragmentViewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        qrField = view.findViewById(R.id.qrField)
        val result = view.findViewById<RecyclerView>(R.id.resultsList)

        progressView = view.findViewById(R.id.screenProgress)
        mainContainer = view.findViewById(R.id.presentContainer)
        // Starting state: content hidden and spinner shown until one of the streams below settles
        // the screen.
        mainContainer.isVisible = false
        progressView.isVisible = true

        qrData?.let {
            qrOfflineFragmentViewModel.setQrData(it)
            qrOfflineFragmentViewModel.qrCode.observe(viewLifecycleOwner, Observer { qrToDraw ->
                qrField.imageSource = qrToDraw
            })
            qrOfflineFragmentViewModel.bannerInfo.observe(viewLifecycleOwner, Observer { bannerInfo ->
                if (bannerInfo == null) {
                    progressView.isVisible = false
                    mainContainer.isVisible = true
                }
            })
            qrOfflineFragmentViewModel.loadingError.observe(viewLifecycleOwner, Observer {
                progressView.isVisible = false

                // Reports whatever results are cached at the moment of the error, which may be
                // null.
                analytics.trackQrShown(qrOfflineFragmentViewModel.resultItems.value)
            })
            qrOfflineFragmentViewModel.resultItems.observe(viewLifecycleOwner, Observer {
                progressView.isVisible = false
                analytics.trackQrShown(it)
            })
            qrOfflineFragmentViewModel.qrUnavailable.observe(viewLifecycleOwner, Observer {
                // Hides only the QR image; the main container keeps its current visibility.
                qrField.isVisible = false
                progressView.isVisible = false
                analytics.trackQrShown(qrOfflineFragmentViewModel.resultItems.value)
            })
            qrOfflineFragmentViewModel.closeEvent.observe(viewLifecycleOwner, OfflineFunctionObserver {
                qrData = null
            })
        }
    }

    override fun resolveDependencies() {
        val dependencies: SessionApi = ServiceLocator.getApi(QrOfflineFeatureApi::class.java, SessionApi::class.java)

        val act = requireActivity()
        // Scoped to the activity, so the same view model instance is shared with anything else the
        // activity obtains under that class.
        qrOfflineFragmentViewModel = ViewModelProvider(act, dependencies.getViewModelFactory())[QrOfflineFragmentViewModel::class.java]
        analytics = dependencies.getTracker()
        dependencyFactory = dependencies.getDependencyFactory()
    }

    /**
     * Обёртка функции в Observer; равенство и хэш определяются функцией.
     */
    internal class OfflineFunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
        override fun onChanged(t: Any?) {
            function.invoke(t)
        }

        override fun getFunctionDelegate(): Function<*> = function

        /**
         * Equality follows the wrapped function and accepts any Observer that is also a
         * FunctionAdapter, so wrappers of different classes around one function compare equal.
         */
        override fun equals(other: Any?): Boolean {
            return if (other is Observer<*> && other is FunctionAdapter) {
                getFunctionDelegate() == other.getFunctionDelegate()
            } else {
                false
            }
        }

        override fun hashCode(): Int = getFunctionDelegate().hashCode()
    }
}
