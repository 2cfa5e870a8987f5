package screen

/** The common contract of the screens that presenters drive (app.talronex.view.ProxyScreen extends it). */
interface BaseScreen
