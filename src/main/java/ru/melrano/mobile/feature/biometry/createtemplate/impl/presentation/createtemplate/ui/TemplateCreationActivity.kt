// Plain stand-in: the biometry feature (its template creation) is not in this app; only what the shared observers (app/dispatch) call.
package ru.melrano.mobile.feature.biometry.createtemplate.impl.presentation.createtemplate.ui

import androidx.appcompat.app.AppCompatActivity

/** The biometric template creation screen. */
class TemplateCreationActivity : AppCompatActivity()
