package app.lorrorex

import presenter.BasePresenter

/** The step of the LorroRex widget's button: its event goes on to the workflow's next step. */
internal val EnterAction: BasePresenter.Action = BasePresenter.Action.NextAction
