/*
 * Shows the details of one loan, identified by an id in its arguments, through a data-bound layout
 * driven by LoanAboutViewModel. resolveDependencies creates the view model and the dialog router
 * from the service locator, and it must run before onCreateView, which binds the view model into
 * the layout. Once the view exists, observers turn view-model events into three things: a loading
 * animation, an error dialog with retry and call actions, and a back-stack pop. After that, a load
 * for the loan id is started. While the fragment is attached, the host activity's status bar color
 * is replaced, and it is restored on detach.
 */
package ru.melrano.mobile.feature.efs.loan.impl.presentation.fragment.v2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import theme.ColorResolver
import host.HostContext
import loanabout.LoanAboutAction
import loanabout.LoanAboutViewModel
import locator.ServiceLocator
import app.loanpayment.DialogRouter
import ru.melrano.mobile.core.activity.CoreFragment
import ru.melrano.mobile.core.lottie.animations.view.SbolLottieAnimationView
import ru.melrano.mobile.feature.efs.loan.R
import ru.melrano.mobile.feature.efs.loan.api.di.EfsLoanFeatureApi
import ru.melrano.mobile.feature.efs.loan.databinding.EfsLoanFragmentLoanAboutBinding
import ru.melrano.mobile.feature.efs.loan.impl.di.main.EfsLoanFeatureInnerApi

internal class LoanAboutFragment : CoreFragment() {

    /**
     * This is set in onAttach from ARG_LOAN_ID, and reading it before then throws.
     */
    private lateinit var loanId: String
    private var binding: EfsLoanFragmentLoanAboutBinding? = null
    private var lottieView: SbolLottieAnimationView? = null

    // Status bar color of the host activity, restored on detach
    private var originalStatusBarColor: Int = 0

    lateinit var loanAboutViewModel: LoanAboutViewModel


    override fun resolveDependencies() {
        val featureDependencies = ServiceLocator.getFeature(
            interfaceClass = EfsLoanFeatureApi::class.java,
            apiClass = EfsLoanFeatureInnerApi::class.java
        )

        // Passing this fragment as owner scopes the view model to it, so the same instance is kept
        // across configuration changes.
        loanAboutViewModel = ViewModelProvider(
            this,
            featureDependencies.getLoanAboutViewModelFactory()
        ).get()
        helper = featureDependencies.getRouter()
    }

    lateinit var helper: DialogRouter


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // checkNotNull throws IllegalStateException when the arguments lack ARG_LOAN_ID, so the
        // fragment fails at attach instead of loading with no id.
        loanId = checkNotNull(arguments?.getString(ARG_LOAN_ID))
        // The color is saved before it is overwritten, so onDetach can put the activity's own
        // color back.
        originalStatusBarColor = requireActivity().window.statusBarColor
        activity?.window?.statusBarColor = ColorResolver.resolveColor(R.attr.colorBackground, requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = EfsLoanFragmentLoanAboutBinding.inflate(inflater, container, false)
            .also {
                // A lifecycle owner is needed for LiveData bound in the layout to update. Using
                // the view's lifecycle stops those updates once the view is destroyed.
                it.lifecycleOwner = viewLifecycleOwner
                it.viewModel = loanAboutViewModel
            }

        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        // The binding is dropped so the fragment holds no destroyed views while it stays on the
        // back stack.
        binding = null
        super.onDestroyView()
    }

    override fun onDetach() {
        requireActivity().window.statusBarColor = originalStatusBarColor
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lottieView = view.findViewById(R.id.lottie_view)

        // A true value shows the Lottie animation, and a false value hides it.
        loanAboutViewModel.isLoading.observe(viewLifecycleOwner) {
            if (it) {
                lottieView?.show()
            } else {
                lottieView?.hide()
            }
        }

        val supportFragmentManager = requireActivity().supportFragmentManager

        // A new dialog is built and shown for each error the view model emits.
        loanAboutViewModel.showError.observe(viewLifecycleOwner) {
            MosConfirmDialog.Builder()
                .setTopIcon(R.drawable.ic__info__52)
                .setTitle(it.title)
                .setMessage(it.message?.localizedMessage)
                .setMainButtonText("Повторить")
                .setSecondaryButtonText("Обратиться в банк")
                .setShowFade(true)
                .setMainButtonClickListener() {
                    // Retry calls loadLoan again with the error's retry action only when one is
                    // present; otherwise the button does nothing here.
                    it.retryAction?.let { action ->
                        loanAboutViewModel.loadLoan(action)
                    }
                }
                .setSecondaryButtonClickListener {
                    // This starts the error's call action, if it has one, with the current
                    // activity.
                    it.callAction?.start(
                        activity = requireActivity()
                    )
                }
                .create()
                .show(
                    supportFragmentManager,
                    MosConfirmDialog::class.java.simpleName
                )
        }

        loanAboutViewModel.navigateBack.observe(viewLifecycleOwner) { isBack ->
            if (isBack) {
                // The activity's back stack is popped only when the event carries true.
                requireActivity().supportFragmentManager.popBackStack()
            }
        }

        // The binding's toolbar becomes the action bar, with the Up arrow shown, only when the
        // activity is a HostContext; otherwise the toolbar is not installed as the action bar.
        activity
            ?.takeIf {
                it is HostContext
            }
            ?.also {
                it as HostContext

                it.setSupportActionBar(binding?.toolbar)

                it.supportActionBar
                    ?.also { actionBar ->
                        actionBar.setDisplayHomeAsUpEnabled(true)
                    }
            }

        // This runs on every view creation, so returning to the fragment from the back stack loads
        // the loan again.
        loanAboutViewModel.loadLoan(
            action = LoanAboutAction.Load(loanId)
        )
    }

    companion object {
        private const val ARG_LOAN_ID = "ARG_LOAN_ID"
    }

}
