/*
 * Holds one ScreenInteractor in a read-only property set at construction.
 */
package analytics2

import interactor.ScreenInteractor

class InteractorHolder(
    val interactor: ScreenInteractor
)
