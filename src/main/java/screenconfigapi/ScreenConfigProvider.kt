package screenconfigapi

import screenconfig.ScreenConfig

/** Gives the screen configuration of the physical card order's workflow screen. */
interface ScreenConfigProvider {
    fun getScreenConfig(): ScreenConfig
}
