// Stand-in for com.yalantis.ucrop.UCropActivity, the image-cropping screen of the uCrop library (not on Maven Central).
// The app only names its class in the intent it builds (UCropBuilder); the stand-in is a plain activity.
package com.yalantis.ucrop;

import android.app.Activity;

public class UCropActivity extends Activity {
}
