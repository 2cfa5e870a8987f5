/*
 * Shows a list of PDF documents passed in the intent and opens the tapped one in the PDF viewer.
 * On creation the activity reads the documents and the title from the extras. It builds a
 * SafeBoxPdfViewModel from the documents and the safe-box analytics plugin, binds that view model
 * to the layout, and observes pdfModelLive to pass each chosen document to PdfViewerApi's opener.
 * The toolbar close icon only finishes.
 */
package ru.melrano.mobile.feature.efs.safebox.impl.presentation.view.activities.impl

import android.os.Build
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import bindingutils.ViewBinders
import parcelutils.ParcelableExtras
import pdfviewer.PdfViewerApi
import ru.melrano.mobile.core.activity.BaseActivity
import ru.melrano.mobile.feature.efs.safebox.R
import ru.melrano.mobile.feature.efs.safebox.api.di.EfsSafeBoxesApi
import ru.melrano.mobile.feature.efs.safebox.databinding.SafeBoxesOnboardingDocumentsBinding
import ru.melrano.mobile.feature.efs.safebox.impl.di.inner.EfsSafeBoxesInnerApi
import ru.melrano.mobile.feature.efs.safebox.impl.presentation.models.SafeBoxPdfSectionModel
import app.safebox2.SafeBoxPdfViewModel
import locator.ServiceLocator
import theme.ColorResolver
import viewmodel.ViewModelFactory

/**
 * активити с ПДФ документами
 */
internal class SafeBoxOnboardingDocumentsActivity : BaseActivity() {

    private lateinit var binding: SafeBoxesOnboardingDocumentsBinding

    private lateinit var viewModel: SafeBoxPdfViewModel

    /**
     * Nothing is resolved here because onCreateActivity builds the view model itself from the
     * intent data.
     */
    override fun initDependencies() {
        // зависимости создаются в onCreateActivity
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onCreateActivity(savedInstanceState: Bundle?) {

        // On API levels above TIRAMISU the items come from ParcelableExtras.getItems; otherwise
        // they come from the "EXTRA_ITEMS" list. Missing extras or a null list both give an empty
        // list.
        val docsData =
            intent.extras?.let {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                    ParcelableExtras.getItems(it)
                } else {
                    it.getParcelableArrayList<SafeBoxPdfSectionModel.SafeBoxPdfModel>("EXTRA_ITEMS")
                }
            } ?: emptyList()

        val analyticsPlugin = ServiceLocator.getInnerApi(
            EfsSafeBoxesApi::class.java,
            EfsSafeBoxesInnerApi::class.java
        ).getAnalyticsPlugin()

        // The factory lambda runs only when no SafeBoxPdfViewModel exists yet for this activity,
        // so after a configuration change the retained model keeps the documents read the first
        // time.
        viewModel = ViewModelProvider(
            this,
            ViewModelFactory<SafeBoxPdfViewModel>(
                { SafeBoxPdfViewModel(docsData, analyticsPlugin) },
                null
            )
        )
            .get(SafeBoxPdfViewModel::class.java)

        binding = (ViewBinders.setContentView(
            this,
            R.layout.safe_boxes_onboarding_documents
        ) as SafeBoxesOnboardingDocumentsBinding).apply {
            D2(this@SafeBoxOnboardingDocumentsActivity)
            setViewModel(this@SafeBoxOnboardingDocumentsActivity.viewModel)
        }
        // Each value emitted by pdfModelLive opens that document.
        viewModel.pdfModelLive.observe(
            this,
            ::onItemClick
        )

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            // A missing "EXTRA_TITLE" gives a null title.
            setTitle(intent.getStringExtra("EXTRA_TITLE"))
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(
                ColorResolver.getTintedDrawable(this@SafeBoxOnboardingDocumentsActivity, R.drawable.ic_close, androidx.appcompat.R.attr.colorControlNormal),
            )
        }
    }

    /**
     * The viewer receives a one-element list holding the document's path, along with the
     * document's title.
     */
    private fun onItemClick(pdfModel: SafeBoxPdfSectionModel.SafeBoxPdfModel) {
        ServiceLocator.getApi(PdfViewerApi::class.java).getPdfOpener().open(
            this,
            listOf(pdfModel.pdfPath),
            pdfModel.title
        )
    }
}
