/*
 * Contract for opening a link from an Activity and opening tips for a TipsActivity with a raw
 * HashMap.
 */
package tips;

import android.app.Activity;

import java.util.HashMap;

import ru.melrano.mobile.feature.efs.tips.impl.presentation.TipsActivity;

public interface TipsNavigator
{
    void openLink(Activity activity, String str);

    void openTips(TipsActivity tipsActivity, HashMap hashMap);
}
