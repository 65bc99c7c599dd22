package com.velsavex.configs;

/**
 * The ids of one ad plug-in, as the config names them.
 */
public class AdConfig {
    public String app_id;
    public String appSecret;
}
