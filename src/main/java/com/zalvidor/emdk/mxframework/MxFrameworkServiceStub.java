/*
 * Server side of IMxFrameworkService. onTransact unpacks each parcel and calls the method, and
 * asInterface hands a binder of another process a Proxy that packs the same parcels.
 */
package com.zalvidor.emdk.mxframework;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Map;

public abstract class MxFrameworkServiceStub extends Binder implements IMxFrameworkService {
	private static final String DESCRIPTOR = "com.zalvidor.emdk.mxframework.IMxFrameworkService";
	static final int TRANSACTION_processXML = IBinder.FIRST_CALL_TRANSACTION;
	static final int TRANSACTION_processXmlRequest = IBinder.FIRST_CALL_TRANSACTION + 1;

	public MxFrameworkServiceStub() {
		attachInterface(this, DESCRIPTOR);
	}

	/**
	 * A binder of this process is the stub itself; any other binder is wrapped in a Proxy. A null
	 * binder gives null.
	 */
	public static IMxFrameworkService asInterface(IBinder obj) {
		if (obj == null) {
			return null;
		}
		IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
		if (iin instanceof IMxFrameworkService) {
			return (IMxFrameworkService) iin;
		}
		return new Proxy(obj);
	}

	@Override
	public IBinder asBinder() {
		return this;
	}

	@Override
	protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		switch (code) {
		case INTERFACE_TRANSACTION:
			reply.writeString(DESCRIPTOR);
			return true;
		case TRANSACTION_processXML: {
			data.enforceInterface(DESCRIPTOR);
			String result = processXML(data.readString());
			reply.writeNoException();
			reply.writeString(result);
			return true;
		}
		case TRANSACTION_processXmlRequest: {
			data.enforceInterface(DESCRIPTOR);
			String request = data.readString();
			Map extras = data.readHashMap(MxFrameworkServiceStub.class.getClassLoader());
			String result = processXmlRequest(request, extras);
			reply.writeNoException();
			reply.writeString(result);
			return true;
		}
		}
		return super.onTransact(code, data, reply, flags);
	}

	/**
	 * Client side for a binder of another process: the request and the extras go in that order,
	 * and the reply is the exception header, then the result.
	 */
	private static class Proxy implements IMxFrameworkService {
		private final IBinder remote;

		Proxy(IBinder binder) {
			remote = binder;
		}

		@Override
		public IBinder asBinder() {
			return remote;
		}

		@Override
		public String processXML(String request) throws RemoteException {
			return call(TRANSACTION_processXML, request, null);
		}

		@Override
		public String processXmlRequest(String request, Map extras) throws RemoteException {
			return call(TRANSACTION_processXmlRequest, request, extras);
		}

		private String call(int code, String request, Map extras) throws RemoteException {
			Parcel data = Parcel.obtain();
			Parcel reply = Parcel.obtain();
			try {
				data.writeInterfaceToken(DESCRIPTOR);
				data.writeString(request);
				if (code == TRANSACTION_processXmlRequest) {
					data.writeMap(extras);
				}
				remote.transact(code, data, reply, 0);
				reply.readException();
				return reply.readString();
			} finally {
				reply.recycle();
				data.recycle();
			}
		}
	}
}
