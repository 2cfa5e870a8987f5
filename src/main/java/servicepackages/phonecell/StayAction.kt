package servicepackages.phonecell

import presenter.BasePresenter

/** The step of the phone cell's tap event: the screen stays where it is. */
internal val StayAction: BasePresenter.Action = BasePresenter.Action.StayAction
