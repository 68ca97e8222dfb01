/*
 * Wraps the addon service manager binder as an IMxAddonServiceManager when Android connects it,
 * and stores it in the shared static MxSettingsMngrCSPService.addonService. That field is reset to
 * null on disconnect.
 */
package com.zalvidor.emdk.mxframework.settingsmanager;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.zalvidor.emdk.mxaddonservice.IMxAddonServiceManager;

class AddonManagerConnection implements ServiceConnection {
	final MxSettingsMngrCSPService service;

	AddonManagerConnection(MxSettingsMngrCSPService pService) {
		this.service = pService;
	}

	public void onServiceConnected(ComponentName className, IBinder service) {
		MxSettingsMngrCSPService.addonService = IMxAddonServiceManager.Stub
				.asInterface(service);
	}

	public void onServiceDisconnected(ComponentName className) {
		MxSettingsMngrCSPService.addonService = null;
	}
}
