package dialogmodel

/** The dialog a [dialogs.DialogPresenter.Callback] is told of; its callers read nothing from it. */
class DialogConfig
