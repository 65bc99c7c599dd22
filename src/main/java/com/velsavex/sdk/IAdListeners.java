package com.velsavex.sdk;

/**
 * The game's side of an ad plug-in: it hears the plug-in's events, failures and completions.
 */
public interface IAdListeners {
    void sendEvent(String event);

    void doFail(String type, String msg);

    void doComplete(String type);
}
