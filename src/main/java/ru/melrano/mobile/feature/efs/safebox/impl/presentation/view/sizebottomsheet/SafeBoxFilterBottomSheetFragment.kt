/*
 * Bottom sheet dialog that shows the safe box size list with Compose. It takes its title and sizes
 * from a DetailsScreen parcelled under the sizeList argument key.
 */
package ru.melrano.mobile.feature.efs.safebox.impl.presentation.view.sizebottomsheet

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import gU6.ComposeHelper
import ru.sber.nova.components.activity.CoreBottomSheetDialogFragment
import ru.melrano.mobile.feature.efs.safebox.impl.models.domain.SafeBoxFilters

internal class SafeBoxFilterBottomSheetFragment : CoreBottomSheetDialogFragment() {

    /**
     * Read again from the arguments on every access, with no caching. A missing or wrongly typed
     * value throws IllegalStateException.
     */
    val detailsScreen: SafeBoxFilters.DetailsScreen get() = requireArguments()
        .run{
            when {
                // The class-typed getParcelable is used only above API 33. On 33 and below, the
                // untyped call is cast, and a failed cast gives null.
                Build.VERSION.SDK_INT > 33 -> this.getParcelable("sizeList", SafeBoxFilters.DetailsScreen::class.java)
                else -> @Suppress("DEPRECATION") (this.getParcelable<Parcelable>("sizeList") as? SafeBoxFilters.DetailsScreen)
            }
        }
        ?: throw IllegalStateException("sizes screen should not be empty")

    /**
     * A null title is shown as an empty string.
     */
    override fun getTitle(): CharSequence = detailsScreen.title.orEmpty()

    override fun getSubtitle(): CharSequence? = null


    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {

        val composeView = ComposeView(requireContext()).apply {
            setContent {
                ComposeHelper {
                    // SizeSheetContent is given this fragment and invoked directly with the
                    // current composer, inside ComposeHelper.
                    SizeSheetContent(this@SafeBoxFilterBottomSheetFragment).invoke(currentComposer, 0)
                }
            }
        }
        return composeView
    }

}
