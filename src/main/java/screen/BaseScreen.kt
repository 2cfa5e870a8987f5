package screen

/**
 * The common contract of the screens that presenters drive (app.talronex.view.ProxyScreen extends it):
 * each shows the image that the image loader loads into it.
 */
interface BaseScreen : imageloading.ImageTarget
