/*
 * Hosts the note details screen. It registers InsuranceContractNoteApi and reads a note id and an
 * optional contract title from the intent. It then sets the Compose content and loads the note
 * into InsuranceNoteStore.
 */
package ru.melrano.mobile.feature.efs.insurance.display.contract.note.details.presentation

import android.os.Bundle
import androidx.activity.viewModels
import locator.ServiceLocator
import insurance.note.InsuranceNoteStore
import notescreen.NoteDetailsContent
import ru.melrano.mobile.core.activity.BaseActivity
import ru.melrano.mobile.feature.efs.insurance.display.contract.note.details.di.InsuranceContractNoteApi
import androidx.activity.compose.setContent

class NoteDetailsActivity : BaseActivity() {

    /**
     * This is held as an explicit Lazy rather than a delegate, so callers reach the store through
     * value, and the factory lookup runs on that first read.
     */
    @JvmField
    val viewModel: Lazy<InsuranceNoteStore> = viewModels {
        ServiceLocator.get(InsuranceContractNoteApi::class.java).getNoteDetailsProvider()
    }

    override fun registerDependencies() {
        ServiceLocator.register(InsuranceContractNoteApi::class.java)
    }

    override fun setupScreen(savedInstanceState: Bundle?) {
        // The note id is mandatory: requireNotNull throws IllegalArgumentException if the extra is
        // missing, while the title below may be null.
        val noteId = requireNotNull(intent.getStringExtra("EXTRA_NOTE_ID"))
        val contractTitle = intent.getStringExtra("EXTRA_CONTRACT_TITLE")

        setContent { NoteDetailsContent() }
        viewModel.value.loadNote(noteId, contractTitle)
    }

    companion object {
        /** Compose's stability flags of the activity, which its compiled content reads. */
        const val DEFAULT_VALUE = 0
    }
}
