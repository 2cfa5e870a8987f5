package presenterapi

import android.app.Activity
import presenter.Presenter

/** Hands out the factory that makes each screen's [Presenter] for its activity. */
interface PresenterApi {
    fun getPresenterFactory(): PresenterFactory

    fun interface PresenterFactory {
        fun create(activity: Activity): Presenter
    }
}
