/*
 * Parses the config with org.json and keeps its parts in static fields, so every getter needs init
 * to have run first. A file that can't be opened or parsed, or one missing the sdk, ads or local
 * object, stops init with an IllegalStateException. The application context is kept as well, for
 * the network check and for opening the wireless settings.
 */
package com.velsavex.jni;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import com.velsavex.configs.AdConfig;
import com.velsavex.configs.SdkConfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * The game's config, one JSON file in assets read once at app start by init: "sdk" holds the
 * SdkConfig, "ads" an AdConfig for each plug-in name and "local" the plug-ins' own keys. A missing
 * local key reads null, false, 0 or absent.
 */
public class JNIHelper {
    private static Context context;
    private static SdkConfig sdkConfig;
    private static JSONObject ads;
    private static JSONObject local;

    public static void init(Context app) {
        // Keeps the application context, which lives as long as the process, rather than whatever
        // context was passed.
        context = app.getApplicationContext();
        try (InputStream in = app.getAssets().open("sdk_config.json")) {
            JSONObject config = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            JSONObject sdk = config.getJSONObject("sdk");
            sdkConfig = new SdkConfig();
            // The sdk values go through optString, not str, so a missing key never comes back null
            // here.
            sdkConfig.adName = sdk.optString("adName");
            sdkConfig.channel = sdk.optString("channel");
            sdkConfig.umId = sdk.optString("umId");
            sdkConfig.screenOrientation = sdk.optString("screenOrientation");
            ads = config.getJSONObject("ads");
            local = config.getJSONObject("local");
        } catch (IOException | JSONException e) {
            // Both failures are rethrown unchecked, so a bad config ends app start instead of
            // leaving the fields null.
            throw new IllegalStateException("sdk_config.json can't be read", e);
        }
    }

    public static SdkConfig getSdkConfig() {
        return sdkConfig;
    }

    public static AdConfig getAdConfig(String name) {
        // An unknown plug-in name gets an empty object, so both ids come back null.
        JSONObject ad = ads.has(name) ? ads.optJSONObject(name) : new JSONObject();
        AdConfig adConfig = new AdConfig();
        adConfig.app_id = str(ad, "app_id");
        adConfig.appSecret = str(ad, "appSecret");
        return adConfig;
    }

    public static String getLocalConfigStr(String key) {
        return str(local, key);
    }

    public static boolean getLocalConfigBool(String key) {
        // optBoolean also accepts the strings "true" and "false"; any other value or a missing key
        // reads false.
        return local.optBoolean(key);
    }

    public static int getLocalConfigInt(String key) {
        // optInt reads a missing or unparseable key as 0 and truncates numbers, e.g. 2.7 gives 2.
        return local.optInt(key);
    }

    public static JSONArray getLocalConfigJSONArray(String key) {
        // Null when the key is missing or its value is not an array.
        return local.optJSONArray(key);
    }

    public static boolean isLocalConfigKey(String key) {
        // True even for an explicit JSON null, which localConfigIsNull tells apart.
        return local.has(key);
    }

    public static boolean localConfigIsNull(String key) {
        // True for a missing key as well as for an explicit null.
        return local.isNull(key);
    }

    public static boolean isNetworkAvailable() {
        // With no active network getActiveNetworkInfo gives null, which counts as offline.
        NetworkInfo info = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Sends the player to the system's network settings.
     */
    public static void setNetworkMethod() {
        // FLAG_ACTIVITY_NEW_TASK is required because an application context, not an activity,
        // starts the settings screen.
        context.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    private static String str(JSONObject object, String key) {
        // Maps both a missing key and JSON null to Java null; other values come back as their
        // string form, e.g. 5 gives "5".
        return object.isNull(key) ? null : object.optString(key);
    }
}
