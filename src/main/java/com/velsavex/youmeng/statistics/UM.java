/*
 * Initializes Umeng analytics when constructed, picking the channel label from the native SDK
 * config, then forwards activity resume and pause events to the Umeng agent.
 */
package com.velsavex.youmeng.statistics;

import android.content.Context;

import com.bytedance.hume.readapk.HumeSDK;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.velsavex.common.LogUtil;
import com.velsavex.jni.JNIHelper;

public class UM {
    public UM(Context context) {
        LogUtil.debug(JNIHelper.getSdkConfig().adName, "<<<<:友盟统计初始化");
        // For the "toutiao" config channel, the label comes from HumeSDK, which falls back to
        // "toutiao" when null or empty; any other channel is passed through unchanged.
        if (JNIHelper.getSdkConfig().channel.equals("toutiao")) {
            String channel = HumeSDK.getChannel(context); //获取渠道信息
            if (channel == null || "".equals(channel)) {
                channel = "toutiao";
            }
            UMConfigure.init(context, JNIHelper.getSdkConfig().umId, channel, UMConfigure.DEVICE_TYPE_PHONE, null);
        } else {
            UMConfigure.init(context, JNIHelper.getSdkConfig().umId, JNIHelper.getSdkConfig().channel, UMConfigure.DEVICE_TYPE_PHONE, null);
        }
        /**
         * 设置页面收集模式
         */
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);
    }

    /**
     * Call after construction from each activity's onResume, paired with doPause in onPause.
     */
    public void doResume(Context activity) {
        MobclickAgent.onResume(activity);
    }

    public void doPause(Context activity) {
        MobclickAgent.onPause(activity);
    }
}
