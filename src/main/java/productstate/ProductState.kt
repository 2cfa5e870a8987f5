package productstate

import app.mobilebank.presentation.MobileBankDetailViewModel

/** The loaded product of the mobile-bank detail screen. */
data class ProductState(val detail: MobileBankDetailViewModel.DetailState)
