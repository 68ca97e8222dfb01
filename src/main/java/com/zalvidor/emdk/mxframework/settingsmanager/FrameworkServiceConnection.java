/*
 * Handles the connection to the framework service that onStartCommand opens, and uses it once to
 * register this handler. It builds the registration document, sets its ETV parm, sends it, then
 * unbinds and stops the service. The framework's response is only logged.
 */
package com.zalvidor.emdk.mxframework.settingsmanager;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import com.zalvidor.emdk.mxframework.MxFrameworkServiceStub;
import com.zalvidor.emdk.mxframework.codec.TokenDecoder;
import com.zalvidor.emdk.xml.AddonServiceManagerStub;
import com.zalvidor.emdk.xml.MxAddonServiceManagerProxy;

/**
 * This class provides the necessary ServiceConnection class for MxFramework
 * binding related code
 * 
 */
class FrameworkServiceConnection implements ServiceConnection {
	final MxSettingsMngrCSPService service;

	/**
	 * Constructor
	 */
	FrameworkServiceConnection(MxSettingsMngrCSPService inService) {
		service = inService;
	}

	/**
	 * Called when MxFramework service is bound to caller's process
	 * 
	 * @param name
	 *            MxFramework class name
	 * @param clientService
	 *            MxFramework callback
	 */
	@Override
	public void onServiceConnected(ComponentName name, IBinder clientService) {
		// The registration is sent once per connection; the service does not stay bound afterward.
		String returnValueFromFramework = null;
		service.frameworkService = MxFrameworkServiceStub.asInterface(clientService);

		if (service.frameworkService != null) {
			if (MxSettingsMngrCSPService.debugLogging) {
				Log.d("MxSettingsMngrCSPService", "onServiceConnected: Mx framework service is connected");
			}
		}
		try {
			AddonServiceManagerStub registrationDoc = new AddonServiceManagerStub(service.registrationXml);

			// The ETV value comes from decoding keyData; the rest of the document is the
			// registration asset read in onCreate.
			AddonServiceManagerStub cspNode = MxAddonServiceManagerProxy.setParmValue(registrationDoc, "CspMgr", "ETV",
					new TokenDecoder().decode(MxSettingsMngrCSPService.keyData));

			// A RemoteException from this call is swallowed, and unbinding and stopping still
			// follow.
			returnValueFromFramework = service.frameworkService.processXmlRequest(cspNode
					.toString(), null);
		} catch (android.os.RemoteException e) {
		}
		if (MxSettingsMngrCSPService.debugLogging) {
			Log.d("MxSettingsMngrCSPService", "onServiceConnected: received Mx framework response: returnValueFromFramework="
					+ returnValueFromFramework);
		}
		service.unbindService(service.frameworkConnection);
		if (MxSettingsMngrCSPService.debugLogging) {
			Log.d("MxSettingsMngrCSPService", "onServiceConnected: unbindService");
		}
		// This ends the started state; the service keeps running while a client stays bound to
		// frameworkCallback.
		service.stopSelf();
		if (MxSettingsMngrCSPService.debugLogging) {
			Log.d("MxSettingsMngrCSPService", "onServiceConnected: stopSelf");
		}
	}

	/**
	 * Called when MxFramework service is unbound from caller's process
	 * 
	 * @param name
	 *            MxFramework class name
	 */
	@Override
	public void onServiceDisconnected(ComponentName name) {
		// Clears the interface so that a lost connection leaves null rather than a dead binder.
		service.frameworkService = null;
		if (MxSettingsMngrCSPService.debugLogging) {
			Log.d("MxSettingsMngrCSPService", "onServiceDisconnected");
		}
	}
}
