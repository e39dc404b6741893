/*
 * Starts the Capacitor bridge activity with the OpenApp plugin registered, letting web code call
 * its native app-opening method.
 */
package com.parking.pagos;

import android.os.Bundle;

import com.getcapacitor.BridgeActivity;
import com.parking.pagos.plugins.OpenAppPlugin;

public class MainActivity extends BridgeActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registrar plugin ANTES de super.onCreate()
        registerPlugin(OpenAppPlugin.class);
        super.onCreate(savedInstanceState);
    }
}
