/*
 * Starts MxSettingsMngrCSPService whenever any broadcast arrives that this receiver is registered
 * for. It first logs the triggering intent when debug logging is on.
 */
package com.zalvidor.emdk.mxframework.settingsmanager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class StartSettingsManagerCSPService extends BroadcastReceiver
{
    private static final String TAG = "StartSettingsManagerCSPService";

    @Override
    public void onReceive(Context context, Intent intent)
    {
        if (MxSettingsMngrCSPService.debugLogging) {
            Log.i(TAG, "Start StartSettingsManagerCSPService based on receiving this intent:" + intent);
        }

        // The explicit intent names the service class directly, so no intent filter lookup is
        // needed.
        Intent serviceIntent = new Intent(context, MxSettingsMngrCSPService.class);
        context.startService(serviceIntent);
    }
}
