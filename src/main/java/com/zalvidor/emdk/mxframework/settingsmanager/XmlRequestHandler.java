/*
 * Answers Mx framework XML requests for the SettingsMgr characteristic by passing them through
 * three checks before handing them to the owning MxSettingsMngrCSPService. SDK level, DSD version
 * and caller authorization are tested in that order, and the first failure returns a
 * characteristic error without processing. A passing request is processed by the service, and its
 * reply is reparsed and stamped before it is returned. processXmlRequest only logs its map and
 * delegates to processXML.
 */
package com.zalvidor.emdk.mxframework.settingsmanager;

import android.os.Build;
import android.util.Log;

import com.zalvidor.emdk.mxframework.MxFrameworkServiceStub;
import com.zalvidor.emdk.xml.AddonServiceManagerStub;
import com.zalvidor.emdk.xml.MxAddonServiceManagerProxy;

import java.util.Map;

/**
 * Handler to process requests from framework
 * 
 */
class XmlRequestHandler extends MxFrameworkServiceStub {
	final MxSettingsMngrCSPService service;

	XmlRequestHandler(MxSettingsMngrCSPService service) {
		this.service = service;
	}

	@Override
	public String processXML(String sRequest) {

		if (MxSettingsMngrCSPService.debugLogging)
			Log.i(MxSettingsMngrCSPService.class.getSimpleName(),
					"processXML: received Mx framework request: sRequest="
							+ sRequest);
		String returnValue = null;
		// The request is parsed once up front so that any error branch can build its response
		// around the original request.
		AddonServiceManagerStub request = new AddonServiceManagerStub(sRequest);
		AddonServiceManagerStub response;

		if (Build.VERSION.SDK_INT < MxSettingsMngrCSPService.minSdkVersion) {
			response = MxAddonServiceManagerProxy.buildCharacteristicError(request,
					"SettingsMgr",
					"SettingsMgr Characteristic is unsupported");
			returnValue = response.toString();
		} else if (!service.isVersionSupported(sRequest)) {
			response = MxAddonServiceManagerProxy.buildCharacteristicError(request,
					"SettingsMgr",
					"The DSD version is higher than current supported DSD 4.3");
			returnValue = response.toString();
		} else if (!service.isCallerAuthorized()) {
			response = MxAddonServiceManagerProxy.buildCharacteristicError(request,
					"SettingsMgr",
					"Caller is Unauthorized");
			returnValue = response.toString();
		} else {
			// process the xml and build response
			returnValue = service.processRequest(sRequest);

			response = new AddonServiceManagerStub(returnValue);
			// Sets the SettingsMgr element's value to 4.3, which matches the highest DSD version
			// named in the version error above.
			response = MxAddonServiceManagerProxy.setElementValue(response,
					"SettingsMgr",
					"4.3");
			returnValue = response.toString();
			if (MxSettingsMngrCSPService.debugLogging) {
				Log.d(MxSettingsMngrCSPService.class.getSimpleName(),
						"Result from SettingsMgrCSP " + returnValue);
			}
		}
		return returnValue;
	}

	@Override
	public String processXmlRequest(String sRequest, Map map) {
		if (MxSettingsMngrCSPService.debugLogging) {
			Log.d(MxSettingsMngrCSPService.class.getSimpleName(),
					"processXmlRequest: " + map);
		}
		return processXML(sRequest);
	}
}
