/*
 * Exposes app files to other apps through the androidx FileProvider, adding no behaviour of its
 * own.
 */
package ru.melrano.mobile.feature.efs.telralia.impl.utils

import androidx.core.content.FileProvider

public class TelraLiaFileProvider : FileProvider() {
    public companion object {
        public const val DEFAULT_VALUE: Int = 0
    }
}
