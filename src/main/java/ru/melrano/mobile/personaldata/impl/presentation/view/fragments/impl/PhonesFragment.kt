// Plain stand-in: the personal-data feature's phone list is not in this app; only what the shared observers (app/dispatch) call.
package ru.melrano.mobile.personaldata.impl.presentation.view.fragments.impl

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

/** The client's phones: a phone's deep link, its call and the screen they open. */
class PhonesFragment : Fragment() {
    /** Makes the intent of a phone's deep link. */
    fun interface PhonesRouter {
        fun createIntent(context: Context, deepLink: String): Intent
    }

    /** Hands out the phones' router. */
    fun interface PhonesApiProvider {
        fun getPhonesRouter(): PhonesRouter
    }

    /** Calls a phone number. */
    fun interface PhoneCaller {
        fun call(activity: Activity?, phone: String?)
    }

    /** Hands out the phone caller. */
    fun interface FeatureApi {
        fun getPhoneCaller(): PhoneCaller
    }

    lateinit var phonesApiProvider: PhonesApiProvider

    @JvmField
    var featureApi: FeatureApi? = null

    val phoneLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
}
