// Stand-in for the HCE payment library's APDUException: a refused APDU command with its status word.
package ru.sber.pay.hce.common.exceptions

import apdu.StatusWord
import apduerrors.ApduErrorDetail

class APDUException @JvmOverloads constructor(
    val statusWord: StatusWord,
    val detail: ApduErrorDetail? = null,
) : Exception("APDU refused: $statusWord" + (detail?.let { " ($it)" } ?: ""))
