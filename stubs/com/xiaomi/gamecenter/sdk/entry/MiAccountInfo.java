// Stand-in for the Xiaomi game-center service (not served by any registry here): a signed-in
// account. The stand-in signs nobody in.
package com.xiaomi.gamecenter.sdk.entry;

public class MiAccountInfo {
}
