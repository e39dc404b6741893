/*
 * Exposes a Capacitor method that launches a fixed companion app by package name, or opens a fixed
 * web address in a browser when no launch intent is found. Both paths resolve the call with ok
 * true and a message naming the path taken; any exception rejects it instead.
 */
package com.parking.pagos.plugins;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.getcapacitor.JSObject;
import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;
import com.getcapacitor.annotation.CapacitorPlugin;

@CapacitorPlugin(name = "OpenApp")
public class OpenAppPlugin extends Plugin {

    @PluginMethod
    public void openMensualidades(PluginCall call) {
        String packageName = "com.parking.mensualidades.v2";
        PackageManager pm = getContext().getPackageManager();

        try {
            // Intentar abrir la app por nombre de paquete
            Intent launchIntent = pm.getLaunchIntentForPackage(packageName);

            // getLaunchIntentForPackage returns null when the package is not installed or has no
            // launcher activity; both cases fall to the web branch.
            if (launchIntent != null) {
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(launchIntent);
                JSObject result = new JSObject();
                result.put("ok", true);
                result.put("message", "App opened");
                call.resolve(result);
            } else {
                // La app no está instalada, intentar abrir la web
                Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://portal-web.example"));
                webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(webIntent);
                JSObject result = new JSObject();
                result.put("ok", true);
                result.put("message", "App not installed, opened web");
                call.resolve(result);
            }
        } catch (Exception e) {
            // For example, if no installed app can handle the web address, startActivity throws
            // and the call is rejected here.
            call.reject("Error opening app: " + e.getMessage());
        }
    }
}
