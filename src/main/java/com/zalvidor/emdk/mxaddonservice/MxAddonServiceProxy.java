/*
 * Sends device-control requests from this process to a remote Binder service and turns each reply
 * back into a Java value. The one IBinder handed to the constructor carries every call; the class
 * keeps no other state and enforces no order between calls. Each method obtains a request Parcel
 * and a reply Parcel, writes the interface token and then its arguments, and calls transact
 * synchronously. It then rethrows any exception the service reported, reads the result and
 * recycles both Parcels. Booleans travel as ints, text as Parcel strings, and getIpFromHostsFile
 * also copies values back into an array the caller supplies.
 */
package com.zalvidor.emdk.mxaddonservice;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client-side Binder proxy for IMxAddonServiceManager. Each method packs its arguments into a
 * Parcel, sends them under the Stub's fixed transaction code and unpacks the reply. The codes, the
 * argument order and the reply layout must match what the service side reads and writes exactly. A
 * mismatch does not fail at compile time; it only shows up as wrong values or exceptions at run
 * time. The codes do not follow the order of the methods here, so check each one against the
 * service rather than renumbering.
 */
class MxAddonServiceProxy implements com.zalvidor.emdk.mxaddonservice.IMxAddonServiceManager {
	/**
	 * Assigned once by the constructor and read by every method. If it is null, each method gets
	 * past writing the token, throws NullPointerException at transact, and the finally block still
	 * recycles both Parcels.
	 */
	private IBinder remote;

	/**
	 * Package-private, so only code in this package can wrap a binder in this proxy; the binder is
	 * stored as given.
	 */
	MxAddonServiceProxy(IBinder binder) {
		remote = binder;
	}

	/**
	 * Returns the stored binder itself, so identity checks or death links made through it act on
	 * the remote object this proxy talks to.
	 */
	@Override
	public IBinder asBinder() {
		return remote;
	}

	/**
	 * Sends one int flag and reads back one int treated as a boolean; the remaining setter methods
	 * of this shape repeat this exact sequence under their own codes.
	 */
	@Override
	public boolean blockFrontCamera(boolean block) throws RemoteException {
		boolean result;
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			// The token goes first so the receiving side can check it against its descriptor
			// before reading arguments. If the receiving side enforces it, one changed character
			// makes every call through this class fail.
			data.writeInterfaceToken("com.zalvidor.emdk.mxaddonservice.IMxAddonServiceManager");
			// Parcels have no boolean slot here, so true is sent as 1 and false as 0; the service
			// must read an int at this position.
			data.writeInt(block ? 1 : 0);
		    // Flag 0 means an ordinary two-way call, so this thread blocks until the service has
		    // written its reply; a slow service stalls whichever thread calls this method.
		    remote.transact(Stub.TRANSACTION_blockFrontCamera, data, reply, 0);
		    // The reply starts with an exception header. It must be consumed before the int
		    // result, or the result would be read from the wrong offset. If the service threw, the
		    // exception is rethrown here and result is never assigned.
		    reply.readException();
			// Any nonzero int counts as success: a reply of 1 or -1 gives true, only 0 gives
			// false.
			result = (reply.readInt() != 0);
		} finally {
			// Runs whether transact or readException throws or not, so pooled Parcels are always
			// returned. The value was copied into a local first because neither Parcel may be read
			// after recycle.
			reply.recycle();
			data.recycle();
		}
		// Reached only when no exception escaped the try block, so result is always assigned here.
		return result;
	}

	/**
	 * Takes no arguments, so only the token is written, and returns the raw int unchanged. This
	 * proxy does not interpret it; what each value means is defined by the service.
	 */
	@Override
	public int getFrontCameraStatus() throws RemoteException {
		int status;
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.zalvidor.emdk.mxaddonservice.IMxAddonServiceManager");
			// No arguments follow the token, so the service must read nothing after checking it.
			remote.transact(Stub.TRANSACTION_getFrontCameraStatus, data, reply, 0);
		    reply.readException();
			// Read as a plain int, not compared with zero, so a status of 2 reaches the caller as
			// 2.
			status = reply.readInt();
		} finally {
			reply.recycle();
			data.recycle();
		}
		return status;
	}

	/**
	 * Same request and reply layout as blockFrontCamera, sent under its own transaction code; only
	 * that code tells the service which camera is meant.
	 */
	@Override
	public boolean blockBackCamera(boolean block) throws RemoteException {
		boolean result;
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.zalvidor.emdk.mxaddonservice.IMxAddonServiceManager");
			data.writeInt(block ? 1 : 0);
		    remote.transact(Stub.TRANSACTION_blockBackCamera, data, reply, 0);
		    reply.readException();
			result = (reply.readInt() != 0);
		} finally {
			reply.recycle();
			data.recycle();
		}
		return result;
	}	
	
	/**
	 * Mirror of getFrontCameraStatus for the other camera: token only in, one raw int out.
	 */
	@Override
	public int getBackCameraStatus() throws RemoteException {
		int status;
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.zalvidor.emdk.mxaddonservice.IMxAddonServiceManager");
			remote.transact(Stub.TRANSACTION_getBackCameraStatus, data, reply, 0);
		    reply.readException();
			status = reply.readInt();
		} finally {
			reply.recycle();
			data.recycle();
		}
		return status;
	}	
	
	/**
	 * Sends the block flag as 1 or 0 and reads back an int that becomes true for any nonzero
	 * value.
	 */
	@Override
	public boolean blockImager(boolean block) throws RemoteException {
		boolean result;
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.zalvidor.emdk.mxaddonservice.IMxAddonServiceManager");
			data.writeInt(block ? 1 : 0);
		    remote.transact(Stub.TRANSACTION_blockImager, data, reply, 0);
		    reply.readException();
			result = (reply.readInt() != 0);
		} finally {
			reply.recycle();
			data.recycle();
		}
		return result;
	}

	/**
	 * Returns the service's int unchanged. Unlike most getters in this class it does not reduce
	 * the reply to a boolean.
	 */
	@Override
	public int getImagerStatus() throws RemoteException {
		int status;
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.zalvidor.emdk.mxaddonservice.IMxAddonServiceManager");
			remote.transact(Stub.TRANSACTION_getImagerStatus, data, reply, 0);
		    reply.readException();
			status = reply.readInt();
		} finally {
			reply.recycle();
			data.recycle();
		}
		return status;
	}

	/**
	 * Writes a string then an int. The service must read them in that order, because reading an
	 * int first would consume the string's length field.
	 */
	@Override
	public int addToHostsFile(String host, boolean block_service) throws RemoteException {
		int ret;
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.zalvidor.emdk.mxaddonservice.IMxAddonServiceManager");
			// A null host is written as a null string marker rather than failing here, so the
			// service decides how to treat it.
			data.writeString(host);
			// The second argument uses the same 1/0 encoding as the block flags.
			data.writeInt(block_service ? 1 : 0);
		    remote.transact(Stub.TRANSACTION_addToHostsFile, data, reply, 0);
		    reply.readException();
			ret = reply.readInt();
		} finally {
			reply.recycle();
			data.recycle();
		}
		return ret;
	}

	/**
	 * Sends two strings and returns the service's int result unchanged.
	 */
	@Override
	public int addToHostsFileWithIP(String host, String ip) throws RemoteException {
		int ret;
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.zalvidor.emdk.mxaddonservice.IMxAddonServiceManager");
			// Host is written before ip. Both are strings, so swapping the order on either side
			// would not raise an error; the service would simply get the values exchanged.
			data.writeString(host);
			data.writeString(ip);
		    remote.transact(Stub.TRANSACTION_addToHostsFileWithIP, data, reply, 0);
		    reply.readException();
			ret = reply.readInt();
		} finally {
			reply.recycle();
			data.recycle();
		}
		return ret;
	}

	/**
	 * Sends the host and an array, then reads an int and writes the service's returned strings
	 * back into that same array. The caller sees the output through ip, not through the return
	 * value.
	 */
	@Override
	public int getIpFromHostsFile(String host, String[] ip) throws RemoteException {
		int ret;
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.zalvidor.emdk.mxaddonservice.IMxAddonServiceManager");
			data.writeString(host);
			// The array is written with its length and every element. The service therefore knows
			// how many slots the caller allocated and has something to overwrite.
			data.writeStringArray(ip);
		    remote.transact(Stub.TRANSACTION_getIpFromHostsFile, data, reply, 0);
		    reply.readException();
			// The int result precedes the array in the reply, so this read must stay before
			// readStringArray.
			ret = reply.readInt();
			// Fills the existing array in place. If the reply's array length differs from
			// ip.length, Parcel throws instead of resizing. Example: passing a one-element array
			// when the service replies with two strings fails.
			reply.readStringArray(ip);
		} finally {
			reply.recycle();
			data.recycle();
		}
		return ret;
	}	

	/**
	 * Sends only the host string after the token; the int reply is passed back without
	 * interpretation.
	 */
	@Override
	public int removeFromHostsFile(String host) throws RemoteException {
		int ret;
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.zalvidor.emdk.mxaddonservice.IMxAddonServiceManager");
			data.writeString(host);
		    remote.transact(Stub.TRANSACTION_removeFromHostsFile, data, reply, 0);
		    reply.readException();
			ret = reply.readInt();
		} finally {
			reply.recycle();
			data.recycle();
		}
		return ret;
	}
	
	/**
	 * Same flag-in, boolean-out layout as the camera block calls, under the Bluetooth transaction
	 * code.
	 */
	@Override
	public boolean blockBluetooth(boolean block) throws RemoteException {
		boolean result;
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.zalvidor.emdk.mxaddonservice.IMxAddonServiceManager");
			data.writeInt(block ? 1 : 0);
		    remote.transact(Stub.TRANSACTION_blockBluetooth, data, reply, 0);
		    reply.readException();
			result = (reply.readInt() != 0);
		} finally {
			reply.recycle();
			data.recycle();
		}
		return result;
	}

	/**
	 * Returns an int status like the camera and imager getters rather than a boolean, so callers
	 * compare it with the service's own values.
	 */
	@Override
	public int getBluetoothStatus() throws RemoteException {
		int status;
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.zalvidor.emdk.mxaddonservice.IMxAddonServiceManager");
			remote.transact(Stub.TRANSACTION_getBluetoothStatus, data, reply, 0);
		    reply.readException();
			status = reply.readInt();
		} finally {
			reply.recycle();
			data.recycle();
		}
		return status;
	}

	/**
	 * The only call here whose reply payload is a string. It has no arguments and reads exactly
	 * one string after the exception header.
	 */
	@Override
	public String getHomePage() throws RemoteException {
		String homePage;
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.zalvidor.emdk.mxaddonservice.IMxAddonServiceManager");
			remote.transact(Stub.TRANSACTION_getHomePage, data, reply, 0);
		    reply.readException();
			// readString returns null if the service wrote a null string, so callers must allow a
			// null home page.
			homePage = reply.readString();
		} finally {
			reply.recycle();
			data.recycle();
		}
		return homePage;
	}

	/**
	 * Sends the URL as a string and maps the int reply to a boolean: 0 is false, anything else
	 * true.
	 */
	@Override
	public boolean setHomePage(String url) throws RemoteException {
		boolean result;
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.zalvidor.emdk.mxaddonservice.IMxAddonServiceManager");
			// A null url is marshalled as a null string; no check happens on this side.
			data.writeString(url);
		    remote.transact(Stub.TRANSACTION_setHomePage, data, reply, 0);
		    reply.readException();
			result = (reply.readInt() != 0);
		} finally {
			reply.recycle();
			data.recycle();
		}
		return result;
	}

	/**
	 * Getter that reduces the service's int to a boolean; it pairs with setSaveFormData under a
	 * separate code.
	 */
	@Override
	public boolean getSaveFormData() throws RemoteException {
		boolean result;
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.zalvidor.emdk.mxaddonservice.IMxAddonServiceManager");
			remote.transact(Stub.TRANSACTION_getSaveFormData, data, reply, 0);
		    reply.readException();
			result = (reply.readInt() != 0);
		} finally {
			reply.recycle();
			data.recycle();
		}
		return result;
	}

	/**
	 * Writes the save flag as 1 or 0 and returns whether the service replied with a nonzero int.
	 */
	@Override
	public boolean setSaveFormData(boolean save) throws RemoteException {
		boolean result;
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.zalvidor.emdk.mxaddonservice.IMxAddonServiceManager");
			data.writeInt(save ? 1 : 0);
		    remote.transact(Stub.TRANSACTION_setSaveFormData, data, reply, 0);
		    reply.readException();
			result = (reply.readInt() != 0);
		} finally {
			reply.recycle();
			data.recycle();
		}
		return result;
		
	}

	/**
	 * Token-only request whose int reply becomes a boolean, read after any remote exception has
	 * been rethrown.
	 */
	@Override
	public boolean getRememberPasswords() throws RemoteException {
		boolean result;
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.zalvidor.emdk.mxaddonservice.IMxAddonServiceManager");
			remote.transact(Stub.TRANSACTION_getRememberPasswords, data, reply, 0);
		    reply.readException();
			result = (reply.readInt() != 0);
		} finally {
			reply.recycle();
			data.recycle();
		}
		return result;
	}

	/**
	 * Sends the remember flag as 1 or 0; the setting itself is held by the service, not cached in
	 * this proxy.
	 */
	@Override
	public boolean setRememberPasswords(boolean remember) throws RemoteException {
		boolean result;
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.zalvidor.emdk.mxaddonservice.IMxAddonServiceManager");
			data.writeInt(remember ? 1 : 0);
		    remote.transact(Stub.TRANSACTION_setRememberPasswords, data, reply, 0);
		    reply.readException();
			result = (reply.readInt() != 0);
		} finally {
			reply.recycle();
			data.recycle();
		}
		return result;
	}

	/**
	 * Status is read fresh from the service on every call because the proxy stores no setting
	 * locally.
	 */
	@Override
	public boolean getClipboardStatus() throws RemoteException {
		boolean result;
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.zalvidor.emdk.mxaddonservice.IMxAddonServiceManager");
			remote.transact(Stub.TRANSACTION_getClipboardStatus, data, reply, 0);
		    reply.readException();
			result = (reply.readInt() != 0);
		} finally {
			reply.recycle();
			data.recycle();
		}
		return result;
	}

	/**
	 * Enable and disable are separate transactions with no argument, unlike the flag-taking
	 * setters; the code alone selects the action.
	 */
	@Override
	public boolean enableClipboard() throws RemoteException {
		boolean result;
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.zalvidor.emdk.mxaddonservice.IMxAddonServiceManager");
		    remote.transact(Stub.TRANSACTION_enableClipboard, data, reply, 0);
		    reply.readException();
			result = (reply.readInt() != 0);
		} finally {
			reply.recycle();
			data.recycle();
		}
		return result;
	}

	/**
	 * Counterpart of enableClipboard: token only, different code, int reply mapped to a boolean.
	 */
	@Override
	public boolean disableClipboard() throws RemoteException {
		boolean result;
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.zalvidor.emdk.mxaddonservice.IMxAddonServiceManager");
		    remote.transact(Stub.TRANSACTION_disableClipboard, data, reply, 0);
		    reply.readException();
			result = (reply.readInt() != 0);
		} finally {
			reply.recycle();
			data.recycle();
		}
		return result;
	}

	/**
	 * Sends only the token; the boolean returned is whatever nonzero-or-zero int the service
	 * writes back.
	 */
	@Override
	public boolean clearClipboard() throws RemoteException {
		boolean result;
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.zalvidor.emdk.mxaddonservice.IMxAddonServiceManager");
		    remote.transact(Stub.TRANSACTION_clearClipboard, data, reply, 0);
		    reply.readException();
			result = (reply.readInt() != 0);
		} finally {
			reply.recycle();
			data.recycle();		
		}
		return result;
	}

	/**
	 * No argument is sent; the transaction code decides that the reset UI is turned off.
	 */
	@Override
	public boolean disableEnterpriseResetUI() throws RemoteException {
		boolean result;
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.zalvidor.emdk.mxaddonservice.IMxAddonServiceManager");
		    remote.transact(Stub.TRANSACTION_disableEnterpriseResetUI, data, reply, 0);
		    reply.readException();
			result = (reply.readInt() != 0);
		} finally {
			reply.recycle();
			data.recycle();
		}
		return result;
	}

	/**
	 * Same token-only layout as disableEnterpriseResetUI but under the enable code. Swapping the
	 * two constants would invert the behaviour without any error.
	 */
	@Override
	public boolean enableEnterpriseResetUI() throws RemoteException {
		boolean result;
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try{
			data.writeInterfaceToken("com.zalvidor.emdk.mxaddonservice.IMxAddonServiceManager");
		    remote.transact(Stub.TRANSACTION_enableEnterpriseResetUI, data, reply, 0);
		    reply.readException();
			result = (reply.readInt() != 0);
		} finally {
			reply.recycle();
			data.recycle();
		}
		return result;
	}

	/**
	 * Reads the current reset-UI setting back as a boolean from a single int in the reply.
	 */
	@Override
	public boolean getEnterpriseResetUIStatus() throws RemoteException {
		boolean result;
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.zalvidor.emdk.mxaddonservice.IMxAddonServiceManager");
		    remote.transact(Stub.TRANSACTION_getEnterpriseResetUIStatus, data, reply, 0);
		    reply.readException();
			result = (reply.readInt() != 0);
		} finally {
			reply.recycle();
			data.recycle();
		}
		return result;
	}

	/**
	 * Returns nothing, yet still waits for the reply and checks it. A failure reported by the
	 * service reaches the caller as an exception, which is the caller's only sign of failure.
	 */
	@Override
	public void enterpriseReset() throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.zalvidor.emdk.mxaddonservice.IMxAddonServiceManager");
			remote.transact(Stub.TRANSACTION_enterpriseReset, data, reply, 0);
		    // Nothing is read after the exception header because the service writes no value for
		    // this call.
		    reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	/**
	 * Same void, token-only pattern as enterpriseReset under its own code; success means only that
	 * no exception came back.
	 */
	@Override
	public void factoryReset() throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.zalvidor.emdk.mxaddonservice.IMxAddonServiceManager");
		    remote.transact(Stub.TRANSACTION_factoryReset, data, reply, 0);
		    reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	/**
	 * Void call with no payload in either direction beyond the token and the exception header.
	 */
	@Override
	public void fullDeviceWipe() throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.zalvidor.emdk.mxaddonservice.IMxAddonServiceManager");
		    remote.transact(Stub.TRANSACTION_fullDeviceWipe, data, reply, 0);
		    reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}
	
	/**
	 * Writes the block flag as 1 or 0 and interprets any nonzero reply int as true.
	 */
	@Override
	public boolean blockAppInfo(boolean block) throws RemoteException {
		boolean result;
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.zalvidor.emdk.mxaddonservice.IMxAddonServiceManager");
			data.writeInt(block ? 1 : 0);
		    remote.transact(Stub.TRANSACTION_blockAppInfo, data, reply, 0);
		    reply.readException();
			result = (reply.readInt() != 0);
		} finally {
			reply.recycle();
			data.recycle();
		}
		return result;		
	}	
	
	/**
	 * Token-only getter; the reply int is compared with zero to produce the boolean.
	 */
	@Override
	public boolean getAppInfoStatus() throws RemoteException {
		boolean result;
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.zalvidor.emdk.mxaddonservice.IMxAddonServiceManager");
		    remote.transact(Stub.TRANSACTION_getAppInfoStatus, data, reply, 0);
		    reply.readException();
			result = (reply.readInt() != 0);
		} finally {
			reply.recycle();
			data.recycle();
		}
		return result;
	}
	
	/**
	 * Unlike the enable/disable pairs, this setter takes the desired state as a 1/0 int argument.
	 */
	@Override
	public boolean setWiFiUIStatus(boolean enable) throws RemoteException {
		boolean result;
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.zalvidor.emdk.mxaddonservice.IMxAddonServiceManager");
			data.writeInt(enable ? 1 : 0);
		    remote.transact(Stub.TRANSACTION_setWiFiUIStatus, data, reply, 0);
		    reply.readException();
			result = (reply.readInt() != 0);
		} finally {
			reply.recycle();
			data.recycle();
		}
		return result;
	}
	
	/**
	 * Reads back the Wi-Fi UI setting as a boolean from a single reply int.
	 */
	@Override
	public boolean getWiFiUIStatus() throws RemoteException {
		boolean result;
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.zalvidor.emdk.mxaddonservice.IMxAddonServiceManager");
		    remote.transact(Stub.TRANSACTION_getWiFiUIStatus, data, reply, 0);
		    reply.readException();
			result = (reply.readInt() != 0);
		} finally {
			reply.recycle();
			data.recycle();
		}
		return result;
	}
	
	/**
	 * Argumentless enable call; the int reply becomes true when nonzero.
	 */
	@Override
	public boolean enableAutoCorrection() throws RemoteException {
		boolean result;
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.zalvidor.emdk.mxaddonservice.IMxAddonServiceManager");
		    remote.transact(Stub.TRANSACTION_enableAutoCorrection, data, reply, 0);
		    reply.readException();
			result = (reply.readInt() != 0);
		} finally {
			reply.recycle();
			data.recycle();
		}
		return result;
	}
	
	/**
	 * Mirror of enableAutoCorrection under the disable code, with an identical Parcel layout.
	 */
	@Override
	public boolean disableAutoCorrection() throws RemoteException {
		boolean result;
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.zalvidor.emdk.mxaddonservice.IMxAddonServiceManager");
		    remote.transact(Stub.TRANSACTION_disableAutoCorrection, data, reply, 0);
		    reply.readException();
			result = (reply.readInt() != 0);
		} finally {
			reply.recycle();
			data.recycle();
		}
		return result;

	}
	
	/**
	 * Returns the service's view of the setting as a boolean; nothing is cached between calls.
	 */
	@Override
	public boolean getAutoCorrectionStatus() throws RemoteException {
		boolean result;
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.zalvidor.emdk.mxaddonservice.IMxAddonServiceManager");
		    remote.transact(Stub.TRANSACTION_getAutoCorrectionStatus, data, reply, 0);
		    reply.readException();
			result = (reply.readInt() != 0);
		} finally {
			reply.recycle();
			data.recycle();
		}
		return result;
	}
	
	/**
	 * Token-only request; only the transaction code separates it from disableInstallApps.
	 */
	@Override
	public boolean enableInstallApps() throws RemoteException {
		boolean result;
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.zalvidor.emdk.mxaddonservice.IMxAddonServiceManager");
		    remote.transact(Stub.TRANSACTION_enableInstallApps, data, reply, 0);
		    reply.readException();
			result = (reply.readInt() != 0);
		} finally {
			reply.recycle();
			data.recycle();
		}
		return result;

	}
	
	/**
	 * Same layout as enableInstallApps; the reply int is mapped to a boolean the same way.
	 */
	@Override
	public boolean disableInstallApps() throws RemoteException {
		boolean result;
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.zalvidor.emdk.mxaddonservice.IMxAddonServiceManager");
		    remote.transact(Stub.TRANSACTION_disableInstallApps, data, reply, 0);
		    reply.readException();
			result = (reply.readInt() != 0);
		} finally {
			reply.recycle();
			data.recycle();
		}
		return result;
	}
	
	/**
	 * Getter paired with the two install-apps calls, reading a single int and testing it against
	 * zero.
	 */
	@Override
	public boolean getInstallAppsStatus() throws RemoteException {
		boolean result;
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.zalvidor.emdk.mxaddonservice.IMxAddonServiceManager");
		    remote.transact(Stub.TRANSACTION_getInstallAppsStatus, data, reply, 0);
		    reply.readException();
			result = (reply.readInt() != 0);
		} finally {
			reply.recycle();
			data.recycle();
		}
		return result;
	}
	
	/**
	 * Takes the desired state as an argument, written as 1 or 0 right after the token.
	 */
	@Override
	public boolean setWWANStatus(boolean enable) throws RemoteException {
		boolean result;
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.zalvidor.emdk.mxaddonservice.IMxAddonServiceManager");
			data.writeInt(enable ? 1 : 0);
		    remote.transact(Stub.TRANSACTION_setWWANStatus, data, reply, 0);
		    reply.readException();
			result = (reply.readInt() != 0);
		} finally {
			reply.recycle();
			data.recycle();
		}
		return result;
	}
	
	/**
	 * Returns the service's boolean for the same setting that setWWANStatus writes.
	 */
	@Override
	public boolean getWWANStatus() throws RemoteException {
		boolean result;
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.zalvidor.emdk.mxaddonservice.IMxAddonServiceManager");
		    remote.transact(Stub.TRANSACTION_getWWANStatus, data, reply, 0);
		    reply.readException();
			result = (reply.readInt() != 0);
		} finally {
			reply.recycle();
			data.recycle();
		}
		return result;
	}
	
	/**
	 * Argumentless enable call for the power-button lock setting; any nonzero reply counts as
	 * success.
	 */
	@Override
	public boolean enablePowerButtonInstantlyLock() throws RemoteException {
		boolean result;
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.zalvidor.emdk.mxaddonservice.IMxAddonServiceManager");
		    remote.transact(Stub.TRANSACTION_enablePowerButtonInstantlyLock, data, reply, 0);
		    reply.readException();
			result = (reply.readInt() != 0);
		} finally {
			reply.recycle();
			data.recycle();
		}
		return result;
	}
	
	/**
	 * Disable counterpart sent under its own code, with the same empty request and int reply.
	 */
	@Override
	public boolean disablePowerButtonInstantlyLock() throws RemoteException {
		boolean result;
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.zalvidor.emdk.mxaddonservice.IMxAddonServiceManager");
		    remote.transact(Stub.TRANSACTION_disablePowerButtonInstantlyLock, data, reply, 0);
		    reply.readException();
			result = (reply.readInt() != 0);
		} finally {
			reply.recycle();
			data.recycle();
		}
		return result;
	}
	
	/**
	 * Reads the power-button lock setting back as a boolean.
	 */
	@Override
	public boolean getPowerButtonInstantlyLockStatus() throws RemoteException {
		boolean result;
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.zalvidor.emdk.mxaddonservice.IMxAddonServiceManager");
		    remote.transact(Stub.TRANSACTION_getPowerButtonInstantlyLockStatus, data, reply, 0);
		    reply.readException();
			result = (reply.readInt() != 0);
		} finally {
			reply.recycle();
			data.recycle();
		}
		return result;
	}
	
	/**
	 * Token-only enable call; the int reply is turned into a boolean.
	 */
	@Override
	public boolean enableSDcardUsage() throws RemoteException {		
		boolean result;
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.zalvidor.emdk.mxaddonservice.IMxAddonServiceManager");
		    remote.transact(Stub.TRANSACTION_enableSDcardUsage, data, reply, 0);
		    reply.readException();
			result = (reply.readInt() != 0);
		} finally {
			reply.recycle();
			data.recycle();
		}
		return result;
	}
	
	/**
	 * Disable counterpart with an identical layout; the code alone chooses the action.
	 */
	@Override
	public boolean disableSDcardUsage() throws RemoteException {
		boolean result;
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.zalvidor.emdk.mxaddonservice.IMxAddonServiceManager");
		    remote.transact(Stub.TRANSACTION_disableSDcardUsage, data, reply, 0);
		    reply.readException();
			result = (reply.readInt() != 0);
		} finally {
			reply.recycle();
			data.recycle();
		}
		return result;
	}
	
	/**
	 * Reads the SD card setting as a boolean from one int in the reply.
	 */
	@Override
	public boolean getSDcardUsageStatus() throws RemoteException {
		boolean result;
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.zalvidor.emdk.mxaddonservice.IMxAddonServiceManager");
		    remote.transact(Stub.TRANSACTION_getSDcardUsageStatus, data, reply, 0);
		    reply.readException();
			result = (reply.readInt() != 0);
		} finally {
			reply.recycle();
			data.recycle();
		}
		return result;
	}
	
	/**
	 * Sends no argument. The service decides the answer from its own view of the caller, and the
	 * proxy passes back the nonzero test of its reply.
	 */
	@Override
	public boolean isCallingPackageOSX() throws RemoteException {
		boolean result;
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.zalvidor.emdk.mxaddonservice.IMxAddonServiceManager");
		    remote.transact(Stub.TRANSACTION_isCallingPackageOSX, data, reply, 0);
		    reply.readException();
			result = (reply.readInt() != 0);
		} finally {
			reply.recycle();
			data.recycle();
		}
		return result;
	}
	
	/**
	 * Writes the requested state as 1 or 0 and returns whether the service answered with a nonzero
	 * int.
	 */
	@Override
	public boolean setAirplaneMode(boolean enable) throws RemoteException {
		boolean result;
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.zalvidor.emdk.mxaddonservice.IMxAddonServiceManager");
			data.writeInt(enable ? 1 : 0);
		    remote.transact(Stub.TRANSACTION_setAirplaneMode, data, reply, 0);
		    reply.readException();
			result = (reply.readInt() != 0);
		} finally {
			reply.recycle();
			data.recycle();
		}
		return result;
	}
	
	/**
	 * Token-only getter whose boolean reflects the service's reply at call time.
	 */
	@Override
	public boolean getAirplaneModeStatus() throws RemoteException {
		boolean result;
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.zalvidor.emdk.mxaddonservice.IMxAddonServiceManager");
		    remote.transact(Stub.TRANSACTION_getAirplaneModeStatus, data, reply, 0);
		    reply.readException();
			result = (reply.readInt() != 0);
		} finally {
			reply.recycle();
			data.recycle();
		}
		return result;
	}
	
	/**
	 * Getter that sends only the token; its int reply becomes the returned boolean.
	 */
	@Override
	public boolean getSafeModeStatus() throws RemoteException {
		boolean result;
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.zalvidor.emdk.mxaddonservice.IMxAddonServiceManager");
		    remote.transact(Stub.TRANSACTION_getSafeModeStatus, data, reply, 0);
		    reply.readException();
			result = (reply.readInt() != 0);
		} finally {
			reply.recycle();
			data.recycle();
		}
		return result;
	}
	
	/**
	 * Sends the desired safe mode state as a 1/0 int after the token.
	 */
	@Override
	public boolean setSafeMode(boolean enable) throws RemoteException {
		boolean result;
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.zalvidor.emdk.mxaddonservice.IMxAddonServiceManager");
			data.writeInt(enable ? 1 : 0);
		    remote.transact(Stub.TRANSACTION_setSafeMode, data, reply, 0);
		    reply.readException();
			result = (reply.readInt() != 0);
		} finally {
			reply.recycle();
			data.recycle();
		}
		return result;		
	}
	
	/**
	 * Sent under a transaction code distinct from enablePowerButtonInstantlyLock. Whether the two
	 * act on the same setting is decided only by the service.
	 */
	@Override
	public boolean TurnOnPwrBtnInstantLock() throws RemoteException {
		boolean result;
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.zalvidor.emdk.mxaddonservice.IMxAddonServiceManager");
		    remote.transact(Stub.TRANSACTION_TurnOnPwrBtnInstantLock, data, reply, 0);
		    reply.readException();
			result = (reply.readInt() != 0);
		} finally {
			reply.recycle();
			data.recycle();
		}
		return result;
	}
	
	/**
	 * Counterpart of TurnOnPwrBtnInstantLock with the same empty request and int reply.
	 */
	@Override
	public boolean TurnOffPwrBtnInstantLock() throws RemoteException {
		boolean result;
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.zalvidor.emdk.mxaddonservice.IMxAddonServiceManager");
		    remote.transact(Stub.TRANSACTION_TurnOffPwrBtnInstantLock, data, reply, 0);
		    reply.readException();
			result = (reply.readInt() != 0);
		} finally {
			reply.recycle();
			data.recycle();
		}
		return result;
	}
	
	/**
	 * Reads the state the two calls above change, reduced to a boolean.
	 */
	@Override
	public boolean getTurnOnPwrBtnInstantLockStatus() throws RemoteException {
		boolean result;
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.zalvidor.emdk.mxaddonservice.IMxAddonServiceManager");
		    remote.transact(Stub.TRANSACTION_getTurnOnPwrBtnInstantLockStatus, data, reply, 0);
		    reply.readException();
			result = (reply.readInt() != 0);
		} finally {
			reply.recycle();
			data.recycle();
		}
		return result;
	}
	
	/**
	 * Flag-taking setter; 1 or 0 is written immediately after the token.
	 */
	@Override
	public boolean setEnablePwrBtnMenu(boolean enable) throws RemoteException {
		boolean result;
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.zalvidor.emdk.mxaddonservice.IMxAddonServiceManager");
			data.writeInt(enable ? 1 : 0);
		    remote.transact(Stub.TRANSACTION_setEnablePwrBtnMenu, data, reply, 0);
		    reply.readException();
			result = (reply.readInt() != 0);
		} finally {
			reply.recycle();
			data.recycle();
		}
		return result;
	}
	
	/**
	 * Same layout as setEnablePwrBtnMenu under a different code, so the two must not share a
	 * constant.
	 */
	@Override
	public boolean setDisplayPwrBtnMenu(boolean enable) throws RemoteException {
		boolean result;
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.zalvidor.emdk.mxaddonservice.IMxAddonServiceManager");
			data.writeInt(enable ? 1 : 0);
		    remote.transact(Stub.TRANSACTION_setDisplayPwrBtnMenu, data, reply, 0);
		    reply.readException();
			result = (reply.readInt() != 0);
		} finally {
			reply.recycle();
			data.recycle();
		}
		return result;
	}
	
	/**
	 * Token-only getter paired with setEnablePwrBtnMenu.
	 */
	@Override
	public boolean getEnablePwrBtnMenuStatus() throws RemoteException {
		boolean result;
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.zalvidor.emdk.mxaddonservice.IMxAddonServiceManager");
		    remote.transact(Stub.TRANSACTION_getEnablePwrBtnMenuStatus, data, reply, 0);
		    reply.readException();
			result = (reply.readInt() != 0);
		} finally {
			reply.recycle();
			data.recycle();
		}
		return result;
	}
	
	/**
	 * Token-only getter paired with setDisplayPwrBtnMenu; the reply int is tested against zero.
	 */
	@Override
	public boolean getDisplayPwrBtnMenuStatus() throws RemoteException {
		boolean result;
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.zalvidor.emdk.mxaddonservice.IMxAddonServiceManager");
		    remote.transact(Stub.TRANSACTION_getDisplayPwrBtnMenuStatus, data, reply, 0);
		    reply.readException();
			result = (reply.readInt() != 0);
		} finally {
			reply.recycle();
			data.recycle();
		}
		return result;
	}

	/**
	 * Argumentless enable call for the pairing popup; the boolean result is the nonzero test of
	 * the reply.
	 */
	@Override
	public boolean enableBTPairingPopup() throws RemoteException {
		boolean result;
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.zalvidor.emdk.mxaddonservice.IMxAddonServiceManager");
			remote.transact(Stub.TRANSACTION_enableBTPairingPopup, data, reply, 0);
		    reply.readException();
			result = (reply.readInt() != 0);
		} finally {
			reply.recycle();
			data.recycle();
		}
		return result;
	}
	/**
	 * Disable counterpart with the same layout under its own code.
	 */
	@Override
	public boolean disableBTPairingPopup() throws RemoteException {
		boolean result;
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.zalvidor.emdk.mxaddonservice.IMxAddonServiceManager");
			remote.transact(Stub.TRANSACTION_disableBTPairingPopup, data, reply, 0);
		    reply.readException();
			result = (reply.readInt() != 0);
		} finally {
			reply.recycle();
			data.recycle();
		}
		return result;
	}
	/**
	 * Reads the pairing-popup setting back as a boolean.
	 */
	@Override
	public boolean getBTPairingPopupStatus() throws RemoteException {
		boolean result;
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.zalvidor.emdk.mxaddonservice.IMxAddonServiceManager");
		    remote.transact(Stub.TRANSACTION_getBTPairingPopupStatus, data, reply, 0);
		    reply.readException();
			result = (reply.readInt() != 0);
		} finally {
			reply.recycle();
			data.recycle();
		}
		return result;
	}

	/**
	 * Like setAirplaneMode it sends the flag as 1 or 0, but under a separate transaction code, so
	 * the service may handle the two calls differently.
	 */
	@Override
	public boolean turnOnAirplaneMode(boolean enable) throws RemoteException {
		boolean result;
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.zalvidor.emdk.mxaddonservice.IMxAddonServiceManager");
			data.writeInt(enable ? 1 : 0);
		    remote.transact(Stub.TRANSACTION_turnOnAirplaneMode, data, reply, 0);
		    reply.readException();
			result = (reply.readInt() != 0);
		} finally {
			reply.recycle();
			data.recycle();
		}
		return result;
	}
}
