/*
 * Checks and applies the SettingsMgr parms and queries that processRequest passes in one at a
 * time. A name is upper-cased, and its position in supportedParams or supportedQueries picks the
 * switch case, so the order of accessParams and versionParams decides which case runs. Each call
 * sets status: to a SettingsMgr error document on errors, or to the package version name for
 * VERSION. It returns RESULT_SUCCESS, RESULT_INVALID or RESULT_FAILED.
 */
package com.zalvidor.emdk.mxframework.settingsmanager;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.RemoteException;
import android.util.Log;

import com.zalvidor.emdk.mxaddonservice.IMxAddonServiceManager;
import com.zalvidor.emdk.xml.AddonServiceManagerStub;
import com.zalvidor.emdk.xml.MxAddonServiceManagerProxy;

public class AccessMgrParamHandler extends SettingsParamHandler {
    private int resultCode = SettingsParamHandler.RESULT_SUCCESS;
    /**
     * Indexes 0, 1 and 2 here select cases 0, 1 and 2 in handleParameter; inserting a name shifts
     * them.
     */
    private String[] accessParams = {"ACCESSWIFI","INVOKEENTERPRISERESET"
            ,"CHANGEUNKNOWNSOURCES"};

    private String[] versionParams = {"VERSION"};
    
    private static String logTag = "AccessMgrCharacteristic";
    /**
     * Static, so each new handler overwrites the binder that all instances use; it is null when
     * the addon wait ran out.
     */
    private static IMxAddonServiceManager addonService;
    private Context context;
    
    public AccessMgrParamHandler(Context context, IMxAddonServiceManager service) {
	super();
	addSupportedParams(accessParams);
	addSupportedQueries(versionParams);
	this.context = context;
	addonService = service;
    }
    @Override
    public int handleQuery(String queryType, AddonServiceManagerStub doc)
	    throws PackageManager.NameNotFoundException {

	if (MxSettingsMngrCSPService.debugLogging) {
	    Log.d(logTag, "handleQuery method::" + queryType);
	}
	// Reset on every call because the field outlives calls on the same handler.
	resultCode = RESULT_SUCCESS;

	// An unknown query name returns RESULT_INVALID, which makes processRequest return this error
	// document at once.
	if (!supportedQueries.contains(queryType.toUpperCase())) {
	    AddonServiceManagerStub resultDoc = MxAddonServiceManagerProxy.buildCharacteristicError(doc, "SettingsMgr",
		    AddonServiceManagerStub.ERR_UNSUPPORTED);
	    status = MxAddonServiceManagerProxy.addParmError(resultDoc, "SettingsMgr", queryType,queryType, "Param query is not supported");
	    resultCode = RESULT_INVALID;
	} else {
	    switch (supportedQueries.indexOf(queryType.toUpperCase())) {

	    case 0:
		// status carries the version name as plain text, not XML, and processRequest places it in
		// the query response. A NameNotFoundException propagates to processRequest, which then
		// leaves that query's answer null.
		status = context.getPackageManager().getPackageInfo(
			context.getPackageName(), 0).versionName;
		resultCode = RESULT_SUCCESS;
		break;
	    default:
	        AddonServiceManagerStub resultDoc = MxAddonServiceManagerProxy.buildCharacteristicError(doc, "SettingsMgr",
	                        AddonServiceManagerStub.ERR_BAD_VALUE);
	            status = MxAddonServiceManagerProxy.addParmError(resultDoc, "SettingsMgr", queryType,queryType, "Wrong value of param - query");
		resultCode = RESULT_INVALID;
	    }
	}
	return resultCode;
    }

    @Override
    public int handleParameter(String paramType, String value, AddonServiceManagerStub doc)
	    throws RemoteException {
	resultCode = RESULT_SUCCESS;
	// Reset so that a successful call never reports an earlier error.
	status = "ERR_SUCCESS";
	if (MxSettingsMngrCSPService.debugLogging) {
	    Log.d(
		    logTag,
		    "param Type is in handleParameter:: "
			    + paramType);
	}
	if (!supportedParams.contains(paramType.toUpperCase())) {

	    AddonServiceManagerStub resultDoc = MxAddonServiceManagerProxy.buildCharacteristicError(doc,"SettingsMgr",
		    AddonServiceManagerStub.ERR_UNSUPPORTED);
	    status = MxAddonServiceManagerProxy.addParmError(resultDoc,"SettingsMgr", paramType,
		    value, "Param type is not supported");
	    resultCode = RESULT_INVALID;
	} else {

	    if (MxSettingsMngrCSPService.debugLogging) {
		Log.d(
			logTag,
			"param Type is in handleParameter:: "
				+ paramType + "  " + "value is ::" + value);
	    }

	    // A null or empty value is rejected with ERR_BAD_VALUE before the binder is checked.
	    if ((value != null) && (!value.isEmpty())) {

		// A missing binder fails every parm that has a value with RESULT_INVALID, so
		// processRequest stops at the first such parm.
		if (addonService == null) {
		    AddonServiceManagerStub resultDoc = MxAddonServiceManagerProxy.buildCharacteristicError(doc,
			    "SettingsMgr", "Binding Error");
		    status = MxAddonServiceManagerProxy.addParmError(resultDoc, "SettingsMgr",
			    "Reason", "Not Bind", "Not bind with Mx service");
		    resultCode = RESULT_INVALID;
		} else {
		switch (supportedParams.indexOf(paramType.toUpperCase())) {

		// Values 0, 1 and 2 give RESULT_SUCCESS; any other value returns RESULT_INVALID with an
		// error status.
		case 0:
		    if (value.equalsIgnoreCase("0")) {
			resultCode = RESULT_SUCCESS;
		    } else if ((value.equalsIgnoreCase("1"))
			    || (value.equalsIgnoreCase("2"))) {

		    } else {
			AddonServiceManagerStub resultDoc = MxAddonServiceManagerProxy.buildCharacteristicError(doc,
				"SettingsMgr",
				AddonServiceManagerStub.ERR_UNSUPPORTED);
			status = MxAddonServiceManagerProxy.addParmError(resultDoc,
				"SettingsMgr", paramType, value,
				"Wrong value of parm");
			return RESULT_INVALID;
		    }
		    break;

		case 1:
		    if (value.equalsIgnoreCase("0")) {
			resultCode = RESULT_SUCCESS;
		    } else if (value.equalsIgnoreCase("1")) {
			// Enables the enterprise reset UI only when it is currently off; if it is already on,
			// the parm succeeds without a call. A failed enable returns RESULT_FAILED, so
			// processRequest continues with the error document. A RemoteException propagates, and
			// processRequest prints it and moves on.
			if (!addonService.getEnterpriseResetUIStatus()) {
			    if (addonService
				    .enableEnterpriseResetUI()) {
				resultCode = RESULT_SUCCESS;
			    } else {
				AddonServiceManagerStub resultDoc = MxAddonServiceManagerProxy.buildCharacteristicError(doc,
					"SettingsMgr",
					 AddonServiceManagerStub.ERR_FAILED);
				status = MxAddonServiceManagerProxy
					.addParmError(resultDoc,
						"SettingsMgr", paramType,
						value,
						"Error in enabling InvokeEnterpriseReset");
				return RESULT_FAILED;
			    }
			} else {
			    resultCode = RESULT_SUCCESS;
			}
		    } else if (value.equalsIgnoreCase("2")) {
			// Mirror of value 1: disables the UI only when it is currently on.
			if (addonService.getEnterpriseResetUIStatus()) {
			    if (addonService
				    .disableEnterpriseResetUI()) {
				resultCode = RESULT_SUCCESS;
			    } else {
				AddonServiceManagerStub resultDoc = MxAddonServiceManagerProxy.buildCharacteristicError(doc,
					"SettingsMgr",
					 AddonServiceManagerStub.ERR_FAILED);
				status = MxAddonServiceManagerProxy
					.addParmError(resultDoc,
						"SettingsMgr", paramType,
						value,
						"Error in disabling InvokeEnterpriseReset");
				return RESULT_FAILED;
			    }
			} else {
			    resultCode = RESULT_SUCCESS;
			}
		    } else {
			AddonServiceManagerStub resultDoc = MxAddonServiceManagerProxy.buildCharacteristicError(doc,
				"SettingsMgr", AddonServiceManagerStub.ERR_UNSUPPORTED);
			status = MxAddonServiceManagerProxy.addParmError(resultDoc,
				"SettingsMgr", paramType, value,
				"Wrong value of parm");
			return RESULT_INVALID;
		    }

		    break;

		// Same value rules as case 0.
		case 2:
		    if (value.equalsIgnoreCase("0")) {
			resultCode = RESULT_SUCCESS;
		    } else if ((value.equalsIgnoreCase("1"))
			    || (value.equalsIgnoreCase("2"))) {

		    } else {
			AddonServiceManagerStub resultDoc = MxAddonServiceManagerProxy.buildCharacteristicError(doc,
				"SettingsMgr", AddonServiceManagerStub.ERR_UNSUPPORTED);
			status = MxAddonServiceManagerProxy.addParmError(resultDoc,
				"SettingsMgr", paramType, value,
				"Wrong value of parm");
			return RESULT_INVALID;
		    }
		    break;

		// Reached only for a name that is in supportedParams but has no case; it is reported as
		// ERR_FAILED_NAME.
		default:
		    AddonServiceManagerStub resultDoc = MxAddonServiceManagerProxy.buildCharacteristicError(doc,
			    "SettingsMgr",AddonServiceManagerStub.ERR_FAILED_NAME);
		    status = MxAddonServiceManagerProxy.addParmError(resultDoc, "SettingsMgr", paramType, value,
			    "Wrong value of parm-name");
		    resultCode = RESULT_INVALID;
		}
		}
	    } else {
		AddonServiceManagerStub resultDoc = MxAddonServiceManagerProxy.buildCharacteristicError(doc,
			"SettingsMgr",AddonServiceManagerStub.ERR_BAD_VALUE);
		status = MxAddonServiceManagerProxy.addParmError(resultDoc, "SettingsMgr", paramType, value,
			"Param value is null or empty");
		resultCode = RESULT_INVALID;

	    }

	}
	return resultCode;

    }

}
