/*
 * Base for parm handlers: it holds the status text and result codes that processRequest reads, and
 * the name lists a subclass fills to mark what it accepts. The default handlers return
 * RESULT_SUCCESS.
 */
package com.zalvidor.emdk.mxframework.settingsmanager;

import android.content.pm.PackageManager;
import android.os.RemoteException;

import com.zalvidor.emdk.xml.AddonServiceManagerStub;

import java.util.ArrayList;

public class SettingsParamHandler {

	public static int RESULT_SUCCESS = 0;
	public static int RESULT_INVALID = -1;
	public static int RESULT_FAILED = 1;
	
	public String status;
	/**
	 * Raw lists matched with contains and indexOf, which compare exactly, so subclasses store
	 * upper-case names and callers upper-case a name before matching.
	 */
	public ArrayList supportedParams = new ArrayList();
	public ArrayList supportedQueries = new ArrayList();
	
    public SettingsParamHandler() {
        status = "ERR_SUCCESS";
    }
	public int handleQuery(String queryType, AddonServiceManagerStub doc) throws PackageManager.NameNotFoundException {
		return RESULT_SUCCESS;
	}
	public int handleParameter(String paramType,String value, AddonServiceManagerStub doc) throws RemoteException {
		return RESULT_SUCCESS;
	}
	
	public String getStatus() {
		return status;
	}

    
    public void addSupportedParams(String[] params) {
		for (int i = 0; i < params.length; i++) {
			supportedParams.add(params[i]);
		}
	}
    public void addSupportedQueries(String[] queries) {
		for (int i = 0; i < queries.length; i++) {
			supportedQueries.add(queries[i]);
		}
	}

}
