// Stands for com.umeng.commonsdk.UMConfigure of the Umeng common SDK (not served by any registry): a
// plain stand-in; init only records that analytics were set up, and nothing is sent anywhere.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        Log.i("UMConfigure", "analytics stand-in set up for " + context.getPackageName());
    }
}
