/*
 * Stand-in for the device's management framework (package com.zalvidor.emdk.mxframework), which
 * is not available here. As the framework's binder it records the registration that a plug-in
 * sends and answers it plainly, with the registration itself. As the plug-in's loader it binds the
 * SettingsMgr service and sends it requests, each from a worker thread, as a binder call from the
 * framework's process arrives.
 */
package com.zalvidor.emdk.mxframework;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.Map;
import java.util.concurrent.FutureTask;

public class MxFrameworkService extends MxFrameworkServiceStub {
	public static final ComponentName COMPONENT = new ComponentName("com.zalvidor.emdk.mxframework",
			"com.zalvidor.emdk.mxframework.MxFrameworkService");
	public static final ComponentName SETTINGS_MGR = new ComponentName("com.zalvidor.emdk.mxframework.settingsmanager",
			"com.zalvidor.emdk.mxframework.settingsmanager.MxSettingsMngrCSPService");

	/**
	 * The last registration received, null until one arrives.
	 */
	public volatile String registration;
	private volatile IMxFrameworkService settingsMgr;

	private final ServiceConnection connection = new ServiceConnection() {
		@Override
		public void onServiceConnected(ComponentName name, IBinder binder) {
			settingsMgr = asInterface(binder);
		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
			settingsMgr = null;
		}
	};

	@Override
	public String processXML(String request) {
		registration = request;
		return request;
	}

	@Override
	public String processXmlRequest(String request, Map extras) {
		return processXML(request);
	}

	/**
	 * Binds the SettingsMgr service; its binder arrives on the main thread.
	 */
	public boolean bindSettingsMgr(Context context) {
		return context.bindService(new Intent().setComponent(SETTINGS_MGR), connection, Context.BIND_AUTO_CREATE);
	}

	/**
	 * Sends one request to the bound SettingsMgr service from a new worker thread. The task's
	 * result is the reply.
	 */
	public FutureTask<String> send(final String request) {
		final IMxFrameworkService target = settingsMgr;
		FutureTask<String> call = new FutureTask<String>(() -> target.processXML(request));
		new Thread(call, "framework-binder").start();
		return call;
	}
}
