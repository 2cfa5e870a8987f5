package activitytasks

import ru.melrano.mobile.feature.efs.insurance.display.contract.note.details.presentation.NoteDetailsActivity

/** A screen's no-argument task on its [activity], picked by [kind]: 12 is the note details screen's retry, which loads its note again. */
class ActivityTask(private val activity: Any, private val kind: Int) : () -> Unit {
    override fun invoke() = when (kind) {
        12 -> with(activity as NoteDetailsActivity) {
            viewModel.value.loadNote(requireNotNull(intent.getStringExtra("EXTRA_NOTE_ID")), intent.getStringExtra("EXTRA_CONTRACT_TITLE"))
        }
        else -> throw IllegalArgumentException("No task of kind $kind")
    }
}
