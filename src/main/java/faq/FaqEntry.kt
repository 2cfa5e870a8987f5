package faq

import ru.melrano.mobile.feature.efs.safebox.impl.presentation.models.SafeBoxFaqModel

/** An entry of the safe boxes' FAQ: its question (title) and answer (subtitle). */
typealias FaqEntry = SafeBoxFaqModel
