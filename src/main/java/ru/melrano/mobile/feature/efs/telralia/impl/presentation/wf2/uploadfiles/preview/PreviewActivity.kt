/*
 * Shows a full-screen preview of one file image passed in the launch intent, with two behaviours
 * picked by the request code extra. With the select code, the second button is shown and returns
 * the same FileData as an OK result. Otherwise the title is the file name and only the first
 * button acts, closing the screen. The progress bar is shown before loading and hidden by the load
 * callback once loading starts. setUpContent reads imageManager, so initImageManager must run
 * first or the lateinit access throws.
 */
package ru.melrano.mobile.feature.efs.telralia.impl.presentation.wf2.uploadfiles.preview

import bindings.ViewBindingDelegates

import filedata.FileData

import imageapi.ImageManagerProvider

import imagemanager.ImageManager

import imagerequest.LoadedImage

import previewmode.PreviewMode

import locator.ServiceLocator

import views.makeVisible
import views.setVisibleOrGone

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import java.io.File

import ru.melrano.mobile.core.activity.BaseActivity
import ru.melrano.mobile.feature.efs.telralia.impl.R
import ru.melrano.mobile.feature.efs.telralia.impl.databinding.Wf2LnrActivityPreviewBinding

internal class PreviewActivity : BaseActivity(R.layout.wf2_lnr_activity_preview) {
    private lateinit var screenMode: PreviewMode

    private val binding by ViewBindingDelegates.viewBinding(this, Wf2LnrActivityPreviewBinding::bind)
    private val imageLoadCallback = ImageLoadCallback()

    private lateinit var actionBarTitle: String
    private lateinit var actionButtonTitle: String
    private lateinit var imageManager: ImageManager

    override fun setUpContent(bundle: Bundle?) {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setHomeButtonEnabled(true)
        binding.toolbar.setNavigationOnClickListener {
            @Suppress("DEPRECATION")
            onBackPressed()
        }

        binding.progressBar.setVisibleOrGone(true)

        // A missing extra gives null: no image loads, the first button gets no listener and the
        // progress bar stays visible, and in select mode the second button does nothing.
        val fileData = intent.getSerializableExtra(IntentFactory.EXTRA_FILE_DATA_NAME) as? FileData

        // Set screen title
        if (intent.getIntExtra(IntentFactory.EXTRA_REQUEST_CODE_NAME, -1) == IntentFactory.REQUEST_PREVIEW_BY_NAME_CODE) {
            actionBarTitle = getString(R.string.wf2_lnr_preview_select_title)
            actionButtonTitle = getString(R.string.wf2_lnr_preview_select_button)
            binding.secondButton.makeVisible()
            // The result carries the captured FileData back under the same extra key it arrived
            // with.
            val clickListener = View.OnClickListener {
                val data = fileData
                if (data is FileData) {
                    setResult(Activity.RESULT_OK, Intent().putExtra(IntentFactory.EXTRA_FILE_DATA_NAME, data))
                    finish()
                }
            }
            binding.secondButton.setOnClickListener(clickListener)
            screenMode = PreviewMode.SELECT
        } else {
            actionBarTitle = fileData?.fileName ?: getString(R.string.wf2_lnr_preview_default_title)
            actionButtonTitle = getString(R.string.wf2_lnr_preview_view_button)
            screenMode = PreviewMode.VIEW
        }
        supportActionBar?.title = actionBarTitle

        binding.firstButton.text = actionButtonTitle
        // Show image preview only if file data is present
        if (fileData != null) {
            binding.firstButton.setOnClickListener {
                finish()
            }
            // A path that exists on disk is loaded as a File; any other value goes to the loader
            // as a Uri string.
            val internalFile = File(fileData.filePath)
            if (internalFile.exists()) {
                val request = imageManager.load(internalFile)
                request.options.fitToTarget = true
                request.resize()
                request.into(binding.image, imageLoadCallback)
            } else {
                val request = imageManager.load(Uri.parse(fileData.filePath).toString())
                request.options.fitToTarget = true
                request.resize()
                request.into(binding.image, imageLoadCallback)
            }
        }
    }

    override fun initImageManager() {
        imageManager = ServiceLocator.instance
            .getFeature(ImageManagerProvider::class.java)
            .provideImageManager()
    }

    companion object IntentFactory {

        private const val EXTRA_FILE_DATA_NAME = "fileData"
        private const val EXTRA_REQUEST_CODE_NAME = "requestCode"
        private const val REQUEST_PREVIEW_BY_NAME_CODE = 110

        /**
         * The code is stored as an Int so getIntExtra in setUpContent reads it back. 110 opens
         * select mode and any other value opens view mode. A null requestCode throws
         * NullPointerException at the non-null assertion.
         */
        fun createIntent(fromContext: Context, fileData: FileData, requestCode: Int?): Intent {
            return Intent(fromContext, PreviewActivity::class.java)
                .putExtra(EXTRA_FILE_DATA_NAME, fileData)
                .putExtra(EXTRA_REQUEST_CODE_NAME, requestCode!!)
        }
    }

    internal inner class ImageLoadCallback : ImageManager.LoadListener {

        /**
         * The spinner is hidden when loading begins rather than when it ends, so onLoadFinished
         * has nothing left to do.
         */
        override fun onLoadStarted(result: LoadedImage) {
            binding.progressBar.setVisibleOrGone(false)
        }

        override fun onLoadFinished(result: LoadedImage) {}
    }
}
