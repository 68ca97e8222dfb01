/*
 * Gives characteristic commands a common shape: status codes, lists of accepted parameter and
 * query names, and a status message that starts as ERR_SUCCESS. Subclasses override execute or
 * executeWithValue and report through getStatusMessage.
 */
package com.zalvidor.emdk.mxframework.settingsmanager;

import android.content.pm.PackageManager;
import android.os.RemoteException;

import com.zalvidor.emdk.xml.AddonServiceManagerStub;

import java.util.ArrayList;

/**
 * Base for characteristic commands. These execute methods do nothing and return STATUS_OK.
 */
public class CspCommand  {
	/**
	 * Codes an execute call returns: 0 for success, -1 for error, 1 for retry.
	 */
	public static int STATUS_OK = 0;
	public static int STATUS_ERROR = -1;
	public static int STATUS_RETRY = 1;
	
	public ArrayList supportedParams;
	public ArrayList supportedQueries;
	public String statusMessage;
	
	public CspCommand(){
		supportedParams = new ArrayList();
		supportedQueries = new ArrayList();
		statusMessage = "ERR_SUCCESS";
	}
	
	public int execute (String name, AddonServiceManagerStub request) throws PackageManager.NameNotFoundException, RemoteException{
		return STATUS_OK;
	}
	
	public int executeWithValue (String name, String value, AddonServiceManagerStub request) throws RemoteException{
		return STATUS_OK;
	}
	
	public String getStatusMessage(){
		return statusMessage;
	}
	
	/**
	 * Appends each name in array order and keeps duplicates; a null array throws
	 * NullPointerException.
	 */
	public void addSupportedParams(String[] params){
		for (int i =0; i<params.length; i++){
			supportedParams.add(params[i]);
		}
	}
	
	public void addSupportedQueries(String[] queries){
		for (int i =0; i<queries.length; i++){
			supportedQueries.add(queries[i]);
		}
	}
}
