package ru.melrano.mobile.start.openers

import filedata.FileData
import imageapi.ImageManagerProvider
import imagemanager.ImageManager
import locator.ServiceLocator
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.feature.efs.telralia.impl.presentation.wf2.uploadfiles.preview.PreviewActivity
import ru.melrano.mobile.start.LauncherActivity
import ru.melrano.mobile.start.MelranoApplication

/**
 * The loans part: registers the services its screens look up, and the launcher's openers of its
 * screens that have their own start method.
 */
object LoansOpeners {
    fun register() {
        if (!ServiceLocator.isRegistered(ImageManagerProvider::class.java)) {
            ServiceLocator.registerFactory(ImageManagerProvider::class.java) {
                val imageManager = ImageManager(MelranoApplication.instance)
                object : ImageManagerProvider {
                    override fun provideImageManager(): ImageManager = imageManager
                }
            }
        }
        LauncherActivity.openers[PreviewActivity::class.java.name] = { context ->
            val document = BankBackend.records("loanDocuments").first()
            PreviewActivity.createIntent(context, FileData(document["fileName"], document["filePath"].orEmpty()), 0)
        }
    }
}
