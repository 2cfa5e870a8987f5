package ru.melrano.mobile.feature.closeonesnearby.impl.models.presentation.workflow2.addproducts

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The parameters of the close-ones feature's add-shared-products screen, as an intent carries them
 * ("params"). The feature is not in the app; no caller reads a member of them yet.
 */
@Parcelize
class AddSharedProductsParams : Parcelable
