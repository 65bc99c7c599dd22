// Stand-in for the Xiaomi game-center service (not served by any registry here): the init answer.
package com.xiaomi.gamecenter.sdk;

import java.util.List;

public interface OnInitProcessListener {
    void finishInitProcess(List<String> permissions, int code);

    void onMiSplashEnd();
}
