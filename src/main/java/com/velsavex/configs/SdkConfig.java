package com.velsavex.configs;

/**
 * The game's own settings: the log tag, the store channel, the Umeng app key and the orientation.
 */
public class SdkConfig {
    public String adName;
    public String channel;
    public String umId;
    public String screenOrientation;
}
