package extras

import android.content.Intent
import ru.melrano.mobile.feature.efs.safebox.impl.models.domain.SafeBoxFilters

/** The filters screen's content that SafeBoxFiltersActivity.IntentFactory puts under "screen_content". */
val Intent.safeBoxFilters: SafeBoxFilters?
    get() = getParcelableExtra("screen_content", SafeBoxFilters::class.java)
