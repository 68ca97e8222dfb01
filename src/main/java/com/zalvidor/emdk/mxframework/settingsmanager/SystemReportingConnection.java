/*
 * Wraps the system reporting binder through SystemReportingStub.asInterface when Android connects
 * it, and stores it in the static MxSettingsMngrCSPService.systemReporting. That field is reset to
 * null on disconnect.
 */
package com.zalvidor.emdk.mxframework.settingsmanager;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.zalvidor.emdk.proxyframework.SystemReportingStub;

class SystemReportingConnection implements ServiceConnection {
	final MxSettingsMngrCSPService service;

	SystemReportingConnection(MxSettingsMngrCSPService pService) {
		this.service = pService;
	}

	public void onServiceConnected(ComponentName className, IBinder service) {
		MxSettingsMngrCSPService.systemReporting = SystemReportingStub
				.asInterface(service);
	}

	public void onServiceDisconnected(ComponentName className) {
		MxSettingsMngrCSPService.systemReporting = null;
	}
}
