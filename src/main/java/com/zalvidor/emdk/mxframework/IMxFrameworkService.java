/*
 * The framework's binder interface. A plug-in service returns an implementation from onBind, and
 * the framework sends it XML requests; the plug-in registers itself through the framework's own.
 */
package com.zalvidor.emdk.mxframework;

import android.os.RemoteException;

import java.util.Map;

public interface IMxFrameworkService extends android.os.IInterface {
	String processXML(String request) throws RemoteException;

	String processXmlRequest(String request, Map extras) throws RemoteException;
}
