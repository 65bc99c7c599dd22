// Stand-in for the Xiaomi game-center service (not served by any registry here): the exit answer.
package com.xiaomi.gamecenter.sdk;

public interface OnExitListner {
    void onExit(int code);
}
