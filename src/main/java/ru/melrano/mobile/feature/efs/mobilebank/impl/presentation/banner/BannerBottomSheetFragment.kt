/*
 * Shows a dismissible bottom sheet whose title, description and one or two buttons come from a
 * BannerBottomSheetParam stored in the fragment arguments. onCreate builds BannerViewModel from
 * that parameter and wires its events: a close event dismisses the sheet, an open-screen event
 * starts the emitted Intent, and a snackbar event shows a snackbar over the activity. Button
 * clicks and cancellation are forwarded to the view model, so onCreate must have assigned
 * viewModel before the user can interact with the sheet.
 */
package ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.banner

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider

import banner.BannerViewModel

import ru.sber.nova.components.activity.CoreBottomSheetDialogFragment
import ru.sber.nova.components.readonly.DesignButtonsField
import app.ui.model.BannerBottomSheetParam
import ru.melrano.mobile.feature.efs.mobilebank.impl.models.presentation.banner.SnackBarModel

import snackbar.SnackbarBuilder

import viewmodel.ViewModelFactory

/**
 * Универсальный баннер с кнопками.
 */
class BannerBottomSheetFragment :
    CoreBottomSheetDialogFragment() {

    /**
     * Read once, on first access. If the arguments or the "BOTTOM_SHEET_PARAM" entry are missing,
     * error throws IllegalStateException with "Wrong init".
     */
    private val model by lazy {
        arguments?.getSerializable("BOTTOM_SHEET_PARAM") as BannerBottomSheetParam? ?: error("Wrong init")
    }

    private lateinit var viewModel: BannerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModelFactory = ViewModelFactory({ BannerViewModel(model) }, BannerViewModel::init)
        // Scoped to this fragment, so a recreated fragment gets the stored instance back and the
        // factory lambda runs only when no instance exists yet.
        viewModel = ViewModelProvider(this, viewModelFactory)[BannerViewModel::class.java]
        // Observed with the fragment as lifecycle owner, so events are delivered only while the
        // fragment is at least started.
        viewModel.closeEvent.observe(this) { dismiss() }
        viewModel.openScreenEvent.observe(this) { intent -> startActivity(intent) }
        viewModel.snackBarEvent.observe(this, ::showSnackBar)
    }

    /**
     * Attaches to the activity's content view instead of the sheet, so the snackbar is shown in
     * the activity window. Only the title is displayed.
     */
    private fun showSnackBar(snackBarModel: SnackBarModel) {
        (requireActivity().findViewById<View>(android.R.id.content))?.let {
            val message = snackBarModel.payload
            val title = snackBarModel.title
            SnackbarBuilder.make(it, 5, title).show()
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        // Analytics are recorded before super.onCancel, so a cancel by back press or outside tap
        // is tracked.
        viewModel.analytics.trackClose()
        super.onCancel(dialog)
    }

    override fun isDismissible(): Boolean = true

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(2131624380, container, false)

        view.findViewById<ImageView>(2131431075).apply {
            setImageDrawable(E2.a.i(view.context, 2131234476))
        }

        view.findViewById<TextView>(2131435170).apply {
            text = model.title
            // A blank title such as "  " hides the view instead of leaving empty space. The
            // description below follows the same rule.
            isVisible = !model.title.isBlank()
        }

        view.findViewById<TextView>(2131434799).apply {
            text = model.description
            isVisible = !model.description.isBlank()
        }
        return view
    }

    override fun createButtonsView(inflater: LayoutInflater, container: CoordinatorLayout): View? {
        val view = inflater.inflate(2131624379, container, false)
        (view as DesignButtonsField).apply {
            // The first button is always configured, and its title also serves as its
            // accessibility description.
            model.firstButton.let { buttonModel ->
                setFirstButton(
                    buttonTitle = buttonModel.title,
                    buttonStyle = buttonModel.style,
                    buttonContentDescription = buttonModel.title
                )
                setFirstButtonClickListener { viewModel.onFirstButtonClick() }
            }

            // The second button is optional: when secondButton is null, it gets neither setup nor
            // a click listener.
            model.secondButton?.let { buttonModel ->
                setSecondButton(
                    buttonTitle = buttonModel.title,
                    buttonStyle = buttonModel.style,
                    buttonContentDescription = buttonModel.title
                )
                setSecondButtonClickListener { viewModel.onSecondButtonClick() }
            }
        }
        return view
    }

}
