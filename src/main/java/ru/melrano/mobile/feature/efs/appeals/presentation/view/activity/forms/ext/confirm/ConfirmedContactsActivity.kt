// Plain stand-in: the appeals feature's confirmed-contacts screen is not in this app; only what the shared observers (app/navigation2) call.
package ru.melrano.mobile.feature.efs.appeals.presentation.view.activity.forms.ext.confirm

import android.app.Activity

/** The appeals form's screen of the client's confirmed contacts. */
class ConfirmedContactsActivity : Activity()
