// Stand-in for Capacitor's Android library.
package com.getcapacitor;

/**
 * Not kept at runtime, unlike Capacitor's.
 */
public @interface PluginMethod {
}
