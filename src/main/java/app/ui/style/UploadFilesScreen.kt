/*
 * Inflates and keeps the upload-files layout, and shows error snackbars over it. createView must
 * run before anything reads binding, and a binder assigns adapter and the observer later; reading
 * any of these lateinit fields earlier throws. The inner observer reads the outer screen's binding
 * and adapter to set the list's top padding whenever items are inserted.
 */
package app.ui.style

import adapters.FilesAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import dimens.DimensionUtils
import drawables.DrawableUtils
import errors.SnackbarErrorType
import ru.melrano.mobile.feature.efs.telralia.impl.R
import ru.melrano.mobile.feature.efs.telralia.impl.databinding.Wf2LnrUploadFilesLayoutBinding
import viewfactory.ViewFactory
import snackbars.SnackbarBuilder

class UploadFilesScreen : ViewFactory {

  lateinit var binding: Wf2LnrUploadFilesLayoutBinding
  lateinit var adapter: FilesAdapter
  lateinit var adapterDataObserver: ItemRangeObserver

  fun showSnackbar(snackbarErrorType: SnackbarErrorType) {
    // Danger errors get the first style value and a start icon tinted with the root view's
    // context. Every other error type gets the second style value and no icon.
    val (snackbarStyleResId, startImageResId) = if (snackbarErrorType.isDanger()) {
      Pair(
        9,
        DrawableUtils.getTintedDrawable(
          binding.root.context,
          2131234113,
          2130970374
        )
      )
    } else {
      Pair(5, null)
    }
    SnackbarBuilder.make(
      binding.root.rootView,
      snackbarStyleResId,
      snackbarErrorType.message()
    ).apply {
      setLength(Snackbar.LENGTH_LONG)
      setAnchorView(R.id.debugOnlyAnchorView)
      // The start image is set only in the danger branch, because the other branch leaves it null.
      if (startImageResId != null) {
        setStartImage(startImageResId)
      }
    }.display()
  }

  override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup?): View {
    return Wf2LnrUploadFilesLayoutBinding.bind(
      layoutInflater.inflate(
        R.layout.wf2_lnr_upload_files_layout,
        parent,
        false
      )
    ).also { binding = it }.root
  }

  inner class ItemRangeObserver : RecyclerView.AdapterDataObserver() {

    /**
     * The check uses the adapter's total item count, not the size of the inserted range. So any
     * non-empty list gets an 8 dp top padding, and an empty one gets zero padding.
     */
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
      val layout = binding
      val adapter = this@UploadFilesScreen.adapter
      if (adapter.itemCount > 0) {
        val paddingTop = DimensionUtils.dpToPx(
          8,
          layout.recyclerView.context
        )
        layout.recyclerView.setPadding(
          0,
          paddingTop,
          0,
          0
        )
      } else {
        layout.recyclerView.setPadding(
          0,
          0,
          0,
          0
        )
      }
    }
  }
}
