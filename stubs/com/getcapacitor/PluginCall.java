// Stand-in for Capacitor's Android library.
package com.getcapacitor;

/**
 * Keeps results in fields instead of returning them to JavaScript.
 */
public class PluginCall {
    public JSObject resolved;
    public String rejected;

    public void resolve(JSObject data) {
        resolved = data;
    }

    public void reject(String message) {
        rejected = message;
    }
}
