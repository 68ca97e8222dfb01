/*
 * Receives XML requests through the binder returned by onBind and checks them in order: platform
 * level, DSD version, then caller identity. Each failed check gives a SettingsMgr characteristic
 * error. Requests that pass go to processRequest, and the result is stamped with version 4.2.
 */
package com.zalvidor.emdk.mxframework.settingsmanager;

import android.os.Build;
import android.util.Log;

import com.zalvidor.emdk.mxframework.MxFrameworkServiceStub;
import com.zalvidor.emdk.xml.AddonServiceManagerStub;
import com.zalvidor.emdk.xml.MxAddonServiceManagerProxy;

import java.util.Map;

class FrameworkRequestHandler extends MxFrameworkServiceStub {
	
	final MxSettingsMngrCSPService service;
	/**
	 * Constructor
	 */
	FrameworkRequestHandler(MxSettingsMngrCSPService inService) {
		service = inService;
	}

@Override
public String processXML(String request) {
	if(MxSettingsMngrCSPService.debugLogging) {
		Log.i("MxSettingsMngrCSPService", "processXML: received Mx framework request: sRequest=" + request);
	}
	String result = null;
	
	// Loading input XML string to create document
	AddonServiceManagerStub doc = new AddonServiceManagerStub(request);
	if(Build.VERSION.SDK_INT < MxSettingsMngrCSPService.minSdkVersion ) {
		result = MxAddonServiceManagerProxy.buildCharacteristicError(doc,"SettingsMgr", "SettingsMgr Characteristic is unsupported").toString();			
	} else if (!service.isVersionSupported(request)) {
		result = MxAddonServiceManagerProxy.buildCharacteristicError(doc,"SettingsMgr", "The DSD version is higher than current supported DSD 4.2").toString();
	}else if (!service.isCallerAuthorized()) {
		result = MxAddonServiceManagerProxy.buildCharacteristicError(doc, "SettingsMgr", "Caller is Unauthorized").toString();
	} else {
		// processRequest can block on the addon wait, so this binder call may take up to about 3
		// seconds longer.
		String output = service.processRequest(request);
		AddonServiceManagerStub resultDoc = new AddonServiceManagerStub(output);
		
		// The reply always carries 4.2 as its SettingsMgr version, whatever version the request
		// stated.
		result = MxAddonServiceManagerProxy.setElementValue(resultDoc,"SettingsMgr", "4.2").toString();
        if(MxSettingsMngrCSPService.debugLogging) {
            Log.d("MxSettingsMngrCSPService","Result from SettingsMgrCSP " + result);
        }
	}

return result;
}

@Override
public String processXmlRequest(String request, Map extras) {
	if(MxSettingsMngrCSPService.debugLogging) {
		Log.d("MxSettingsMngrCSPService", "processXmlRequest: " + extras);
	}
	// extras are only logged; both entry points share the same handling.
	return processXML(request);
}
}
