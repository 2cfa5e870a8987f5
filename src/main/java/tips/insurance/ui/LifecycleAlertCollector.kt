/*
 * Turns each screen state emitted by the fragment's view model into a rich alert dialog and shows
 * it in the fragment's child fragment manager while the fragment is at least STARTED. For each
 * state type, collect() builds the dialog content. For six of the seven types it also registers a
 * result listener on the child fragment manager under one shared request key, before the dialog is
 * shown. A later registration under the same key replaces the earlier one, so the attached
 * listener belongs to the most recent alert that set one. collect() suspends until the fragment's
 * lifecycle is destroyed, so it needs a coroutine of its own.
 */
package tips.insurance.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import efsnoretry.EfsNoRetryAlertListener
import efsretry.EfsRetryAlertListener
import kotlinx.coroutines.flow.collectLatest
import localnoretry.LocalNoRetryAlertListener
import localretry.LocalRetryAlertListener
import nocards.NoCardsAlertListener
import ru.sber.nova.core.view.alert.DesignRichAlertData
import ru.sber.nova.core.view.alert.DesignRichAlertDialogFragment
import ru.melrano.mobile.feature.efs.tips.impl.presentation.fragment.TipsSearchFragment
import app.navigation3.ScreenState
import techbreak.TechBreakAlertListener

/**
 * Показывает алерты по событиям [ScreenState] из viewModel, пока фрагмент находится в состоянии STARTED.
 */
class LifecycleAlertCollector(
    private val fragment: TipsSearchFragment
) {

    /**
     * Does not return while the fragment is alive, because repeatOnLifecycle only returns once the
     * lifecycle reaches DESTROYED. It should be launched rather than awaited before other work.
     */
    suspend fun collect() {
        // The inner block starts each time the fragment reaches STARTED and is cancelled when it
        // drops below, so collection restarts after every stop and start. States emitted while
        // stopped arrive only if the flow keeps or replays them.
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // collectLatest cancels the handling of a state if a newer one arrives before it
            // completes. Inside the when, it is the ScreenState being handled.
            fragment.viewModel.screenStates.collectLatest {
                with(TipsSearchFragment.Companion) {
                    // The when is an expression whose value, the dialog, is passed to also, so
                    // Kotlin requires it to be exhaustive. These seven branches therefore cover
                    // every ScreenState subtype, and a new subtype must get a branch here before
                    // the code compiles.
                    when (it) {
                        is ScreenState.EfsNoCards -> {
                            // No-cards alert with a single Positive close button. Its image id is
                            // a literal number rather than an R reference.
                            DesignRichAlertDialogFragment.newInstance(
                                DesignRichAlertData(
                                    title = it.title,
                                    text = it.text,
                                    imageId = 2131234353,
                                    buttons = listOf(
                                        DesignRichAlertData.Buttons.Positive(
                                            textButton = fragment.getString(R.string.close_alert)
                                        )
                                    ),
                                    needShowCloseButton = true
                                )
                            ).apply {
                                // The listener is registered inside apply, so it is in place
                                // before also calls show. Passing fragment as lifecycle owner ties
                                // the listener to the fragment's lifecycle.
                                fragment.childFragmentManager.setFragmentResultListener(
                                    "requestDesignRichAlertDialogFragment",
                                    fragment,
                                    NoCardsAlertListener(fragment, 16)
                                )
                            }
                        }
                        is ScreenState.EfsNoEmployees -> {
                            // No-employees alert with a single got-it button. It is the only
                            // branch that registers no result listener.
                            DesignRichAlertDialogFragment.newInstance(
                                DesignRichAlertData(
                                    title = it.title,
                                    text = it.text,
                                    imageId = R.drawable.icon_employee_disappear,
                                    buttons = listOf(
                                        DesignRichAlertData.Buttons.Positive(
                                            textButton = fragment.getString(R.string.got_it)
                                        )
                                    ),
                                    needShowCloseButton = true
                                )
                            )
                        }
                        is ScreenState.EfsTechBreak -> {
                            // Technical-break alert with the same single got-it button as the
                            // no-employees alert, followed by a listener registration.
                            DesignRichAlertDialogFragment.newInstance(
                                DesignRichAlertData(
                                    title = it.title,
                                    text = it.text,
                                    imageId = R.drawable.ic_work_in_progress,
                                    buttons = listOf(
                                        DesignRichAlertData.Buttons.Positive(
                                            textButton = fragment.getString(R.string.got_it)
                                        )
                                    ),
                                    needShowCloseButton = true
                                )
                            ).apply {
                                // The integer is passed to TechBreakAlertListener unchanged. It
                                // differs from the 16 that the no-cards and no-retry branches
                                // pass.
                                fragment.childFragmentManager.setFragmentResultListener(
                                    "requestDesignRichAlertDialogFragment",
                                    fragment,
                                    TechBreakAlertListener(fragment, 10)
                                )
                            }
                        }
                        is ScreenState.EfsWithoutRetryAction -> {

                            // EFS failure without retry: one got-it button over the cross image.
                            DesignRichAlertDialogFragment.newInstance(
                                DesignRichAlertData(
                                    title = it.title,
                                    text = it.text,
                                    imageId = R.drawable.efs_package_cross,
                                    buttons = listOf(
                                        DesignRichAlertData.Buttons.Positive(
                                            textButton = fragment.getString(R.string.got_it)
                                        )
                                    ),
                                    needShowCloseButton = true
                                )
                            ).apply {
                                // Replaces whatever listener an earlier alert left under this key.
                                fragment.childFragmentManager.setFragmentResultListener(
                                    "requestDesignRichAlertDialogFragment",
                                    fragment,
                                    EfsNoRetryAlertListener(fragment, 16)
                                )
                            }
                        }
                        is ScreenState.EfsWithRetryAction -> {
                            // EFS failure with retry offers two buttons, Positive to update and
                            // Neutral to close, plus the close icon.
                            DesignRichAlertDialogFragment.newInstance(
                                DesignRichAlertData(
                                    title = it.title,
                                    text = it.text,
                                    imageId = R.drawable.efs_package_cross,
                                    buttons = listOf(
                                        DesignRichAlertData.Buttons.Positive(
                                            textButton = fragment.getString(R.string.to_update)
                                        ),
                                        DesignRichAlertData.Buttons.Neutral(
                                            textButton = fragment.getString(R.string.close_alert)
                                        )
                                    ),
                                    needShowCloseButton = true
                                )
                            ).apply {
                                // apply rebinds this but not it, so it is still the ScreenState
                                // here. The listener therefore receives the whole
                                // EfsWithRetryAction state instead of an integer.
                                fragment.childFragmentManager.setFragmentResultListener(
                                    "requestDesignRichAlertDialogFragment",
                                    fragment,
                                    EfsRetryAlertListener(fragment, it)
                                )
                            }
                        }
                        is ScreenState.LocalWithoutRetryAction -> {
                            // Local failure without retry: the same content as the EFS no-retry
                            // alert, but handled by the local listener.
                            DesignRichAlertDialogFragment.newInstance(
                                DesignRichAlertData(
                                    title = it.title,
                                    text = it.text,
                                    imageId = R.drawable.efs_package_cross,
                                    buttons = listOf(
                                        DesignRichAlertData.Buttons.Positive(
                                            textButton = fragment.getString(R.string.got_it)
                                        )
                                    ),
                                    needShowCloseButton = true
                                )
                            ).apply {
                                // Like the other no-retry branches, it passes the integer 16 to
                                // its listener.
                                fragment.childFragmentManager.setFragmentResultListener(
                                    "requestDesignRichAlertDialogFragment",
                                    fragment,
                                    LocalNoRetryAlertListener(fragment, 16)
                                )
                            }
                        }
                        is ScreenState.LocalWithRetryAction -> {
                            // Local failure with retry, with the same update and close buttons as
                            // the EFS retry alert.
                            DesignRichAlertDialogFragment.newInstance(
                                DesignRichAlertData(
                                    title = it.title,
                                    text = it.text,
                                    imageId = R.drawable.efs_package_cross,
                                    buttons = listOf(
                                        DesignRichAlertData.Buttons.Positive(
                                            textButton = fragment.getString(R.string.to_update)
                                        ),
                                        DesignRichAlertData.Buttons.Neutral(
                                            textButton = fragment.getString(R.string.close_alert)
                                        )
                                    ),
                                    needShowCloseButton = true
                                )
                            ).apply {
                                // As in the EFS retry branch, it is the ScreenState, so the
                                // listener receives the LocalWithRetryAction state itself.
                                fragment.childFragmentManager.setFragmentResultListener(
                                    "requestDesignRichAlertDialogFragment",
                                    fragment,
                                    LocalRetryAlertListener(fragment, it)
                                )
                            }
                        }
                    }.also {
                        // Inside also, it now refers to the dialog the when produced, not the
                        // state. show commits a transaction that adds the dialog to the child
                        // manager under one tag shared by every alert.
                        it.show(fragment.childFragmentManager, "TipsSearchAlertDialogTag")
                    }
                }
            }
        }
    }
}
