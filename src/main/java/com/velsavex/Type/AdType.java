/*
 * Holds YzAdType, a nested enum that declares no constants.
 */
package com.velsavex.Type;

public class AdType {
    public enum YzAdType {
    }
}
