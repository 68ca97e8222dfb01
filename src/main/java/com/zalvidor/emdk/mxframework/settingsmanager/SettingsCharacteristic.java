/*
 * Reads and changes four device settings, namely the Wi-Fi settings UI, the enterprise reset UI,
 * installs from unknown sources and airplane mode, through a shared addon service, and also
 * reports this app's versionName. A caller passes a query name to execute, or a parameter name and
 * value to executeWithValue. Each method checks the name against the lists registered in the
 * constructor, refuses with a binding error when the service is absent, then reads or writes
 * through the service. The returned int is a status code, while the answer text or error document
 * is left in the inherited statusMessage field. Reads answer "1" for enabled and "2" for disabled;
 * writes take "0" to leave a setting alone, "1" to enable and "2" to disable, and the Wi-Fi UI,
 * unknown sources and airplane mode entries answer as not supported when the MX version is 4.1 or
 * 4.2.
 */
package com.zalvidor.emdk.mxframework.settingsmanager;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.RemoteException;
import android.util.Log;

import com.zalvidor.emdk.mxaddonservice.IMxAddonServiceManager;
import com.zalvidor.emdk.xml.MxAddonServiceManagerProxy;
import com.zalvidor.emdk.xml.AddonServiceManagerStub;

public class SettingsCharacteristic extends CspCommand {
	private static String logTag = "SettingsMgrCharacteristic";
	/**
	 * Used only by the VERSION query, to look up this app's own package info.
	 */
	private Context context;
	/**
	 * Reset to STATUS_OK at the start of each call. executeWithValue copies it into its return
	 * value after the switch, while execute sets it but returns returnCode instead.
	 */
	private int resultCode = STATUS_OK;
	/**
	 * Static, so all instances share one reference, and each constructor call replaces it, even
	 * with null. A null reference makes both methods report a binding error for settings that need
	 * the service.
	 */
	private static IMxAddonServiceManager addonService;
	/**
	 * Lower SDK bound for the enterprise reset setting on TC55 devices; executeWithValue refuses
	 * that setting below it.
	 */
	private static int minSdkVersion = Build.VERSION_CODES.KITKAT;
		
	/**
	 * executeWithValue's case numbers are positions in this order, so 0 is WIFISETTINGSUI and 3 is
	 * AIRPLANEMODE; reordering or inserting names means renumbering that switch.
	 */
	private String[] paramNames = { "WIFISETTINGSUI", "INVOKEENTERPRISERESET", "UNKNOWNSOURCES", "AIRPLANEMODE" };

    /**
     * VERSION sits at 0, so every setting is one position higher than in paramNames:
     * WIFISETTINGSUI is case 1 in execute but case 0 in executeWithValue.
     */
    private String[] queryNames = { "VERSION", "WIFISETTINGSUI", "INVOKEENTERPRISERESET", "UNKNOWNSOURCES", "AIRPLANEMODE" };
	
	/**
	 * Registers both name lists with the base class and keeps the context before the service is
	 * stored.
	 */
	public SettingsCharacteristic(Context cntx, IMxAddonServiceManager addonServiceManager) {
		addSupportedParams(paramNames);
		addSupportedQueries(queryNames);
		context = cntx;
		addonService = addonServiceManager;
	}
	
	/**
	 * Answers a read-only query, matched case-insensitively by upper-casing, so query must not be
	 * null. An unknown name gets ERR_UNSUPPORTED and STATUS_ERROR. A setting read puts "1" or "2"
	 * in statusMessage and returns STATUS_OK. PackageManager and remote-call exceptions pass out
	 * to the caller.
	 */
	@Override
	public int execute(String query, AddonServiceManagerStub request) throws PackageManager.NameNotFoundException, RemoteException {
		if(MxSettingsMngrCSPService.debugLogging) Log.d(logTag, "handleQuery method::" + query);
		// Both codes restart at STATUS_OK because the instance and its fields carry over between
		// calls; returnCode is the value that leaves the method.
		resultCode = STATUS_OK;
		int returnCode = STATUS_OK;
		if (!supportedQueries.contains(query.toUpperCase())) {
			statusMessage = MxAddonServiceManagerProxy.addParmError(MxAddonServiceManagerProxy.buildCharacteristicError(request, "SettingsMgr", AddonServiceManagerStub.ERR_UNSUPPORTED),
					  "SettingsMgr", query, query, "Param query is not supported");
			returnCode = STATUS_ERROR;
			return returnCode;
		}
		// Version, and the queries that MX 4.1 and 4.2 answer as not supported, read no service;
		// the others give executeWithValue's binding error when it is unbound.
		boolean notSupported = MxSettingsMngrCSPService.mxVersion.equals("4.2") || MxSettingsMngrCSPService.mxVersion.equals("4.1");
		int queryIndex = supportedQueries.indexOf(query.toUpperCase());
		// Example with no service on MX 4.1: VERSION (0) and WIFISETTINGSUI (1) go on to the
		// switch, the latter answering not supported. INVOKEENTERPRISERESET (2) is refused here
		// because case 2 has no version gate. On any other version, every index above 0 is
		// refused.
		if (addonService == null && (queryIndex == 2 || (queryIndex > 0 && !notSupported))) {
			statusMessage = MxAddonServiceManagerProxy.addParmError(MxAddonServiceManagerProxy.buildCharacteristicError(request, "SettingsMgr", "Binding Error"),
					  "SettingsMgr", "Reason", "Not Bind", "Not bind with Mx service");
			returnCode = STATUS_ERROR;
			return returnCode;
		}
		switch (supportedQueries.indexOf(query.toUpperCase())) {
		
		case 0:
			// Looks up this app's package by its own name; flags 0 requests no extra package data.
			// NameNotFoundException is thrown to the caller.
			statusMessage = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
			resultCode = STATUS_OK;
			break;
        case 1:
			// On 4.1 or 4.2 the reply is a plain sentence rather than an error document, and
			// returnCode becomes STATUS_RETRY while resultCode stays STATUS_OK.
			if (MxSettingsMngrCSPService.mxVersion.equals("4.2") || MxSettingsMngrCSPService.mxVersion.equals("4.1")) {
				statusMessage = "This feature not supported in this OSX Version";
				returnCode = STATUS_RETRY;
			} else {
				// A true status becomes "1" and false becomes "2". Setting resultCode afterwards
				// leaves returnCode at its STATUS_OK start value.
				boolean wifiUIStatus = addonService.getWiFiUIStatus();
				if (wifiUIStatus) {
					statusMessage = "1";
				} else {
					statusMessage = "2";
				}
				resultCode = STATUS_OK;
			}
			break;
		case 2:
			// No MX version gate here, unlike cases 1, 3 and 4, so the service is queried on 4.1
			// and 4.2 as well.
			boolean enterpriseResetUIStatus = addonService.getEnterpriseResetUIStatus();
			if (enterpriseResetUIStatus) {
				statusMessage = "1";
			} else {
				statusMessage = "2";
			}
			resultCode = STATUS_OK;
			break;
		case 3:
			if (MxSettingsMngrCSPService.mxVersion.equals("4.2") || MxSettingsMngrCSPService.mxVersion.equals("4.1")) {
				statusMessage = "This feature not supported in this OSX Version";
				returnCode = STATUS_RETRY;
			} else {
				boolean unknownSourceStatus = addonService.getInstallAppsStatus();
				if (unknownSourceStatus) {
					statusMessage = "1";
				} else {
					statusMessage = "2";
				}
				resultCode = STATUS_OK;
			}
			break;
        case 4:
            if ( MxSettingsMngrCSPService.mxVersion.equals( "4.2" ) || MxSettingsMngrCSPService.mxVersion.equals( "4.1" ) ) {
                statusMessage = "This feature not supported in this OSX Version";
                returnCode = STATUS_RETRY;
            } else {
                boolean airplaneModeStatus = addonService.getAirplaneModeStatus();
                if ( airplaneModeStatus ) {
                    statusMessage = "1";
                } else {
                    statusMessage = "2";
                }
                resultCode = STATUS_OK;
            }
            break;
		// Any index other than 0 to 4 lands here. Unlike the version-gated reads, both resultCode
		// and returnCode become STATUS_ERROR.
		default:
			statusMessage = MxAddonServiceManagerProxy.addParmError(MxAddonServiceManagerProxy.buildCharacteristicError(request, "SettingsMgr", AddonServiceManagerStub.ERR_BAD_VALUE),
					  "SettingsMgr", query, query, "Wrong value of param - query");
			resultCode = STATUS_ERROR;
			returnCode = resultCode;
			break;
		}
		return returnCode;
	}
	
	/**
	 * Applies one setting. Checks run in order: name supported, then value present, then service
	 * bound, and each failure returns STATUS_ERROR. Disabling, and enabling every setting except
	 * enterprise reset, first reads the current state and writes only when a change is needed, so
	 * asking for the current state succeeds without a write. A failed write, or a value other than
	 * "0", "1" or "2", returns STATUS_RETRY.
	 */
	@Override
	public int executeWithValue (String param, String newValue, AddonServiceManagerStub request) throws RemoteException {

		int returnCode = STATUS_OK;
		resultCode = STATUS_OK;
		// Kept only when no step replaces it; every failure overwrites it with an error document.
		statusMessage = "ERR_SUCCESS";			
		if(MxSettingsMngrCSPService.debugLogging) Log.d(logTag, "param Type is in handleParameter:: " + param);
		
		if (!supportedParams.contains(param.toUpperCase())) {
			statusMessage = MxAddonServiceManagerProxy.addParmError(MxAddonServiceManagerProxy.buildCharacteristicError(request, "SettingsMgr", AddonServiceManagerStub.ERR_UNSUPPORTED),
					  "SettingsMgr", param, newValue, "Param type is not supported");
			returnCode = STATUS_ERROR;
			return returnCode;
		} else {
			if(MxSettingsMngrCSPService.debugLogging) Log.d(logTag, "param Type is in handleParameter:: " + param + "  value is ::" + newValue);
			// Runs before the binding check, so an empty value is reported as ERR_BAD_VALUE even
			// when no service is bound.
			if (newValue == null || newValue.isEmpty()) {
				statusMessage = MxAddonServiceManagerProxy.addParmError(MxAddonServiceManagerProxy.buildCharacteristicError(request, "SettingsMgr", AddonServiceManagerStub.ERR_BAD_VALUE),
						  "SettingsMgr", param, newValue, "Param value is null or empty");
				returnCode = STATUS_ERROR;
				return returnCode;
			}		
			
			// Unlike execute, nothing is exempt: even the MX 4.1/4.2 not-supported answers below
			// need a bound service.
			if(addonService == null){
				statusMessage = MxAddonServiceManagerProxy.addParmError(MxAddonServiceManagerProxy.buildCharacteristicError(request, "SettingsMgr", "Binding Error"),
 
						  "SettingsMgr", "Reason", "Not Bind", "Not bind with Mx service");
				returnCode = STATUS_ERROR;
				return returnCode;
			}
			
			switch (supportedParams.indexOf(param.toUpperCase())) {
			
			case 0:
				if (MxSettingsMngrCSPService.mxVersion.equals("4.2") || MxSettingsMngrCSPService.mxVersion.equals("4.1")) {
					// This message wraps request itself rather than buildCharacteristicError, unlike
					// the other failures.
					statusMessage = MxAddonServiceManagerProxy.addParmError(request, "SettingsMgr", param, newValue, "This feature not supported in this OSX Version");
					returnCode = STATUS_RETRY;
					return returnCode;
				} else {
					// "0" succeeds without contacting the service and leaves the setting as it is.
					if (newValue.equalsIgnoreCase("0")) {
						resultCode = STATUS_OK;
						break;
					} else if (newValue.equalsIgnoreCase("1")) {
						// Example: value "1" while the UI is already enabled. The get returns
						// true, no set call is made, and the break leaves resultCode at STATUS_OK
						// from the reset.
						boolean wifiUIStatus = addonService.getWiFiUIStatus();
						if (!wifiUIStatus) {
						boolean result=addonService.setWiFiUIStatus(true);
						 if(result){
							resultCode = STATUS_OK;
						}else{
							statusMessage = MxAddonServiceManagerProxy.addParmError(MxAddonServiceManagerProxy.buildCharacteristicError(request, "SettingsMgr", AddonServiceManagerStub.ERR_FAILED),
									  "SettingsMgr", param, newValue, "Error in enabling Wifi UI Status");
							// A failed write is reported as retryable, not as a hard error.
							returnCode = STATUS_RETRY;
							return returnCode;
						}

						}
						break;
					} else if (newValue.equalsIgnoreCase("2")) {
						boolean wifiUIStatus = addonService.getWiFiUIStatus();
						if (wifiUIStatus) {
						  boolean result= addonService.setWiFiUIStatus(false);
						  if(result){
							resultCode = STATUS_OK;
						 }else{
							 statusMessage = MxAddonServiceManagerProxy.addParmError(MxAddonServiceManagerProxy.buildCharacteristicError(request, "SettingsMgr", AddonServiceManagerStub.ERR_FAILED),
									  "SettingsMgr", param, newValue, "Error in disabling Wifi UI status");
							returnCode = STATUS_RETRY;
							return returnCode;
						 }
						}
						break;
					} else {
						statusMessage = MxAddonServiceManagerProxy.addParmError(MxAddonServiceManagerProxy.buildCharacteristicError(request, "SettingsMgr", AddonServiceManagerStub.ERR_UNSUPPORTED),
								  "SettingsMgr", param, newValue, "Wrong value of parm");
						// A value such as "3" or "on" ends here with STATUS_RETRY, not
						// STATUS_ERROR.
						returnCode = STATUS_RETRY;
						return returnCode;
					}
				}
				
			case 1:
				// Checked before the value is parsed, so on a TC55 below KitKat even "0" is
				// refused, with STATUS_ERROR. This setting has no MX version gate.
				if ((Build.DEVICE.equalsIgnoreCase("TC55")) && (Build.VERSION.SDK_INT < minSdkVersion)) {
					statusMessage = MxAddonServiceManagerProxy.addParmError(MxAddonServiceManagerProxy.buildCharacteristicError(request, "SettingsMgr", AddonServiceManagerStub.ERR_UNSUPPORTED),
							  "SettingsMgr", param, newValue, Build.DEVICE + "doesn't support this feature");
					returnCode = STATUS_ERROR;
					return returnCode;
				}
				
				if (newValue.equalsIgnoreCase("0")) {
					resultCode = STATUS_OK;
					break;
				} else if (newValue.equalsIgnoreCase("1")) {
					// The enable call itself serves as the check; a failed first attempt is retried once
					boolean enterpriseResetUIStatus = addonService.enableEnterpriseResetUI();
					if (!enterpriseResetUIStatus) {
					   if(addonService.enableEnterpriseResetUI()){
						 resultCode = STATUS_OK;
					   }
					   else{
						statusMessage = MxAddonServiceManagerProxy.addParmError(MxAddonServiceManagerProxy.buildCharacteristicError(request, "SettingsMgr", AddonServiceManagerStub.ERR_FAILED),
								"SettingsMgr", param, newValue, "Error in enabling InvokeEnterpriseReset");
						returnCode = STATUS_RETRY;
						return returnCode;
						}

					}
					break;
				} else if (newValue.equalsIgnoreCase("2")) {
					// Unlike the enable path, disabling reads the state first and calls the
					// service only when the UI is currently enabled.
					boolean enterpriseResetUIStatus = addonService.getEnterpriseResetUIStatus();
					if (enterpriseResetUIStatus) {
						boolean result=addonService.disableEnterpriseResetUI();
                        if(result){
                         resultCode = STATUS_OK;
                        }
                        else{
                       statusMessage = MxAddonServiceManagerProxy.addParmError(MxAddonServiceManagerProxy.buildCharacteristicError(request, "SettingsMgr", AddonServiceManagerStub.ERR_FAILED),
							  "SettingsMgr", param, newValue, "Error in disabling InvokeEnterpriseReset");
				      returnCode = STATUS_RETRY;
				      return returnCode;
                        }
                  }
					break;
				} else {
					statusMessage = MxAddonServiceManagerProxy.addParmError(MxAddonServiceManagerProxy.buildCharacteristicError(request, "SettingsMgr", AddonServiceManagerStub.ERR_UNSUPPORTED),
							  "SettingsMgr", param, newValue, "Wrong value of parm");
					returnCode = STATUS_RETRY;
					return returnCode;
				}
			// Every branch of the previous case ends in break or return, so control never falls
			// from one case into the next. Any new branch must keep this, or it would run the next
			// setting's code.
			case 2:
				if (MxSettingsMngrCSPService.mxVersion.equals("4.2") || MxSettingsMngrCSPService.mxVersion.equals("4.1")) {
					statusMessage = MxAddonServiceManagerProxy.addParmError(request, "SettingsMgr", param, newValue, "This feature not supported in this OSX Version");
					returnCode = STATUS_RETRY;
					return returnCode;
				} else {
					if (newValue.equalsIgnoreCase("0")) {
						resultCode = STATUS_OK;
						break;

					}
					 else if (newValue.equalsIgnoreCase("1")) {
						boolean unknownSourcesStatus = addonService.getInstallAppsStatus();
						// Read only after enableInstallApps assigns it, so the false start value
						// is never tested.
						boolean result=false;
						if (!unknownSourcesStatus) {
							result=addonService.enableInstallApps();
							if(result){
								resultCode = STATUS_OK;
							}
							else{
								statusMessage = MxAddonServiceManagerProxy.addParmError(MxAddonServiceManagerProxy.buildCharacteristicError(request, "SettingsMgr", AddonServiceManagerStub.ERR_FAILED),
										  "SettingsMgr", param, newValue, "Error in enabling UnknownSources");
								returnCode = STATUS_RETRY;
								return returnCode;
							}
					}
					 	break;
					} else if (newValue.equalsIgnoreCase("2")) {
						// Disable is called only when installs from unknown sources are currently
						// allowed; otherwise "2" succeeds with no write.
						boolean unknownSourcesStatus = addonService.getInstallAppsStatus();
						if (unknownSourcesStatus){
						boolean result=addonService.disableInstallApps();
						if(result){
							resultCode = STATUS_OK;
						}
						else{
                        statusMessage = MxAddonServiceManagerProxy.addParmError(MxAddonServiceManagerProxy.buildCharacteristicError(request, "SettingsMgr", AddonServiceManagerStub.ERR_FAILED),
								  "SettingsMgr", param, newValue, "Error in disabling UnknownSources");
								returnCode = STATUS_RETRY;
								return returnCode;
						}
					}
						break;
					} else {
						statusMessage = MxAddonServiceManagerProxy.addParmError(MxAddonServiceManagerProxy.buildCharacteristicError(request, "SettingsMgr", AddonServiceManagerStub.ERR_UNSUPPORTED),
								  "SettingsMgr", param, newValue, "Wrong value of parm");
						returnCode = STATUS_RETRY;
						return returnCode;
					}

				}
				case 3:
                    // Same MX 4.1/4.2 refusal as the Wi-Fi and unknown-sources cases. The error
                    // wraps request directly and returns STATUS_RETRY.
                    if ( MxSettingsMngrCSPService.mxVersion.equals( "4.2" ) || MxSettingsMngrCSPService.mxVersion.equals( "4.1" ) ) {
                        statusMessage = MxAddonServiceManagerProxy.addParmError( request, "SettingsMgr", param, newValue, "This feature not supported in this OSX Version" );
                        returnCode = STATUS_RETRY;
                        return returnCode;
                    } else {
                        if ( newValue.equalsIgnoreCase( "0" ) ) {
                            resultCode = STATUS_OK;
                            break;
                        } else if ( newValue.equalsIgnoreCase( "1" ) ) {
                            boolean airplaneModeStatus = addonService.getAirplaneModeStatus();
                            if ( !airplaneModeStatus ) {
                                // Called only when airplane mode is currently off; a false result
                                // is treated as a failed write.
                                boolean result = addonService.setAirplaneMode(true);
                                if(result){
                                    resultCode = STATUS_OK;
                                }else{
                                    statusMessage = MxAddonServiceManagerProxy.addParmError(MxAddonServiceManagerProxy.buildCharacteristicError(request, "SettingsMgr", AddonServiceManagerStub.ERR_FAILED),
                                            "SettingsMgr", param, newValue, "Error in enabling Airplane Mode UI Status");
                                    returnCode = STATUS_RETRY;
                                    return returnCode;
                                }
                            }
                            break;
                        } else if ( newValue.equalsIgnoreCase( "2" ) ) {
                            boolean airplaneModeStatus = addonService.getAirplaneModeStatus();
                            if ( airplaneModeStatus ) {
                                // Called only when airplane mode is currently on, so requesting
                                // "2" while it is off writes nothing.
                                boolean result = addonService.setAirplaneMode(false);
                                if(result){
                                    resultCode = STATUS_OK;
                                }else{
                                    statusMessage = MxAddonServiceManagerProxy.addParmError(MxAddonServiceManagerProxy.buildCharacteristicError(request, "SettingsMgr", AddonServiceManagerStub.ERR_FAILED),
                                            "SettingsMgr", param, newValue, "Error in disabling Airplane Mode UI status");
                                    returnCode = STATUS_RETRY;
                                    return returnCode;
                                 }
                            }
                            break;
                        } else {
                            statusMessage = MxAddonServiceManagerProxy.addParmError(MxAddonServiceManagerProxy.buildCharacteristicError(request, "SettingsMgr", AddonServiceManagerStub.ERR_UNSUPPORTED),
                                    "SettingsMgr", param, newValue, "Wrong value of parm");
                            returnCode = STATUS_RETRY;
                            return returnCode;
                        }
                    }
			// Reached for an index outside 0 to 3. It returns STATUS_ERROR with ERR_FAILED_NAME,
			// not the ERR_UNSUPPORTED used for bad values.
			default:
				statusMessage = MxAddonServiceManagerProxy.addParmError(MxAddonServiceManagerProxy.buildCharacteristicError(request, "SettingsMgr", AddonServiceManagerStub.ERR_FAILED_NAME),
						  "SettingsMgr", param, newValue, "Wrong value of parm-name");
				returnCode = STATUS_ERROR;
				return returnCode;
				
			}
			// Every path reaching here leaves resultCode at STATUS_OK, since it is reset at the
			// top and assigned only STATUS_OK inside the switch. A success therefore returns
			// STATUS_OK with statusMessage still "ERR_SUCCESS".
			returnCode = resultCode;
		}
		
		return returnCode;
	}
}
