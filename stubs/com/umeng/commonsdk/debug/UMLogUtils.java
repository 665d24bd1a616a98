// Stands for com.umeng.commonsdk.debug.UMLogUtils of the Umeng common SDK (not served by any
// registry): a plain stand-in of its debug-log helper; the link it makes is the address itself.
package com.umeng.commonsdk.debug;

public class UMLogUtils {
    public static String makeUrl(String url) {
        return url;
    }
}
