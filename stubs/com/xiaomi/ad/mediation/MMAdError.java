// Stand-in for the Xiaomi mediation ad SDK (not served by any registry here): a load or show error.
package com.xiaomi.ad.mediation;

public class MMAdError {
    public static final int ERROR_NO_TAG_ID = -100;
    public static final int ERROR_SHOW = -200;

    public final int errorCode;
    public final String errorMessage;

    public MMAdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
