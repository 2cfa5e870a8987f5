/*
 * Shows one FNS document screen in Compose. initViewModel builds the DocumentFnsViewModel through
 * a factory, reads the requested document type from the launching intent and maps it to a router
 * target. setContent then draws showSempScreen inside DesignTheme. Because setContent reads the
 * lateinit viewModel, initViewModel must run first.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.documentfns.presentation

import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import app.compose.wrapper.showSempScreen
import app.compose.wrapper.DocumentFnsViewModel
import documentfns.DocumentFnsViewModelCreator
import viewmodel.ViewModelFactory
import fnsapi.DocumentType
import routing.DocumentRouter
import ru.melrano.mobile.core.activity.BaseActivity
import theme.DesignTheme

class BrameNoFnsActivity : BaseActivity() {
    private lateinit var viewModel: DocumentFnsViewModel

    override fun setContent(savedInstanceState: Bundle?) {
        setContent {
            DesignTheme {
                showSempScreen(viewModel)
            }
        }
    }

    override fun initViewModel() {
        viewModel = ViewModelProvider(
            viewModelStore,
            ViewModelFactory(DocumentFnsViewModelCreator(), null),
        )[DocumentFnsViewModel::class.java]

        // Newer SDKs use the typed overload and older ones the deprecated untyped call with a safe
        // cast, so a missing or foreign extra becomes null.
        val documentType =
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("fns_document_type", DocumentType::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra("fns_document_type") as? DocumentType
            }
        // Cheque and certificate map to their routes; any other type, including a missing extra,
        // leaves navigator null.
        viewModel.navigator = when (documentType) {
            DocumentType.FnsCheque -> DocumentRouter.Cheque
            DocumentType.FnsCertificate -> DocumentRouter.Certificate
            else -> {
                null
            }
        }
    }
}
