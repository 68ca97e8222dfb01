/*
 * Publishes the addon service binder into the static MxSettingsMngrCSPService.addonService that
 * waitForAddonService polls. It clears the binder on disconnect, so parm handlers created later
 * see the service as unbound.
 */
package com.zalvidor.emdk.mxframework.settingsmanager;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.zalvidor.emdk.mxaddonservice.IMxAddonServiceManager;

class AddonServiceConnection implements ServiceConnection {
	final MxSettingsMngrCSPService service;

	/**
	 * Constructor
	 */
	AddonServiceConnection(MxSettingsMngrCSPService inService) {
		service = inService;
	}

	@Override
	public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
		MxSettingsMngrCSPService.addonService = IMxAddonServiceManager.Stub.asInterface(iBinder);
	}

	@Override
	public void onServiceDisconnected(ComponentName componentName) {
		MxSettingsMngrCSPService.addonService = null;

	}

}
