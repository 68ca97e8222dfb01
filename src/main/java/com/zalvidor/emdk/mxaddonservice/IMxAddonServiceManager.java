/*
 * The addon service's binder interface: every call that MxAddonServiceProxy sends and the nested
 * Stub answers. Each method throws RemoteException, because it may cross into the addon service's
 * process.
 */
package com.zalvidor.emdk.mxaddonservice;

import android.os.RemoteException;

/**
 * Declares the 62 calls a client can make on the addon service, plus the receiving side that turns
 * incoming binder transactions back into calls on them. A client turns an IBinder into this
 * interface through Stub.asInterface. That returns the local object when client and service share
 * a process, and otherwise wraps the binder in MxAddonServiceProxy. On the service side,
 * Stub.onTransact checks the interface token, reads arguments from the request parcel in a fixed
 * order, calls the abstract method a subclass supplies, then writes an exception-free header and
 * the result into the reply. Both sides must agree on DESCRIPTOR, the TRANSACTION_ codes and the
 * order of parcel fields; booleans cross as an int 1 or 0.
 */
public interface IMxAddonServiceManager extends android.os.IInterface
{
	/**
	 * Boolean arguments cross the binder as an int: the stub treats any nonzero value as true, and
	 * answers with exactly 1 for true or 0 for false.
	 */
	boolean blockFrontCamera(boolean block) throws RemoteException;
	/**
	 * Int status results pass through the stub unchanged, with no range check, so any meaning of
	 * particular values lives entirely in the implementation.
	 */
	int getFrontCameraStatus() throws RemoteException;
	boolean blockBackCamera(boolean block) throws RemoteException;
	int getBackCameraStatus() throws RemoteException;
	boolean blockImager(boolean block) throws RemoteException;
	int getImagerStatus() throws RemoteException;
	/**
	 * The host string is read before the flag, so a sender must write the string first and then
	 * the flag as an int; a null host reaches the implementation as null.
	 */
	int addToHostsFile(String host, boolean block_service) throws RemoteException;
	/**
	 * Both strings arrive in the order host, then ip, and either may be null, since a parcel
	 * carries null strings as well as text.
	 */
	int addToHostsFileWithIP(String host, String ip) throws RemoteException;
	/**
	 * ip is an in-out array. The stub rebuilds it from the caller's array, lets the implementation
	 * write into its slots, and sends it back after the int result. Its length is fixed by the
	 * caller, so the caller must supply as many slots as the implementation fills, for example a
	 * one-element array to receive a single address.
	 */
	int getIpFromHostsFile(String host, String[] ip) throws RemoteException;
	/**
	 * Only the host is sent; the int result is returned to the caller verbatim.
	 */
	int removeFromHostsFile(String host) throws RemoteException;
	boolean blockBluetooth(boolean block) throws RemoteException;
	int getBluetoothStatus() throws RemoteException;
	/**
	 * The returned string may be null; the reply records it as-is, and a remote caller reads the
	 * same null back.
	 */
	String getHomePage() throws RemoteException;
	boolean setHomePage(String url) throws RemoteException;
	boolean getSaveFormData() throws RemoteException;
	boolean setSaveFormData(boolean save) throws RemoteException;
	boolean getRememberPasswords() throws RemoteException;
	boolean setRememberPasswords(boolean remember) throws RemoteException;
	boolean getClipboardStatus() throws RemoteException;
	boolean enableClipboard() throws RemoteException;
	boolean disableClipboard() throws RemoteException;
	boolean clearClipboard() throws RemoteException;
	boolean disableEnterpriseResetUI() throws RemoteException;
	boolean enableEnterpriseResetUI() throws RemoteException;
	boolean getEnterpriseResetUIStatus() throws RemoteException;
	/**
	 * The three reset calls return nothing. Their reply holds only the no-exception header, so a
	 * caller learns only that the call came back without a reported exception.
	 */
	void enterpriseReset() throws RemoteException;
	void factoryReset() throws RemoteException;
	void fullDeviceWipe() throws RemoteException;
	boolean blockAppInfo(boolean block) throws RemoteException;
	boolean getAppInfoStatus() throws RemoteException;
	boolean setWiFiUIStatus(boolean enable) throws RemoteException;
	boolean getWiFiUIStatus() throws RemoteException;
	boolean enableAutoCorrection() throws RemoteException;
	boolean disableAutoCorrection() throws RemoteException;
	boolean getAutoCorrectionStatus() throws RemoteException;
	boolean enableInstallApps() throws RemoteException;
	boolean disableInstallApps() throws RemoteException;
	boolean getInstallAppsStatus() throws RemoteException;
	boolean setWWANStatus(boolean enable) throws RemoteException;
	boolean getWWANStatus() throws RemoteException;
	boolean enablePowerButtonInstantlyLock() throws RemoteException;
	boolean disablePowerButtonInstantlyLock() throws RemoteException;
	boolean getPowerButtonInstantlyLockStatus() throws RemoteException;
	boolean enableSDcardUsage() throws RemoteException;
	boolean disableSDcardUsage() throws RemoteException;
	boolean getSDcardUsageStatus() throws RemoteException;
	boolean isCallingPackageOSX() throws RemoteException;
	boolean setAirplaneMode(boolean enable) throws RemoteException;
	boolean getAirplaneModeStatus() throws RemoteException;
	boolean getSafeModeStatus() throws RemoteException;
	boolean setSafeMode(boolean enable) throws RemoteException;
	boolean TurnOnPwrBtnInstantLock() throws RemoteException;
	boolean TurnOffPwrBtnInstantLock() throws RemoteException;
	boolean getTurnOnPwrBtnInstantLockStatus() throws RemoteException;
	boolean setEnablePwrBtnMenu(boolean enable) throws RemoteException;
	boolean setDisplayPwrBtnMenu(boolean enable) throws RemoteException;
	boolean getEnablePwrBtnMenuStatus() throws RemoteException;
	boolean getDisplayPwrBtnMenuStatus() throws RemoteException;
	boolean enableBTPairingPopup() throws RemoteException;
	boolean disableBTPairingPopup() throws RemoteException;
	boolean getBTPairingPopupStatus() throws RemoteException;
	/**
	 * Takes a boolean like setAirplaneMode but has its own transaction code, the last one in the
	 * table, and is dispatched to its own method.
	 */
	boolean turnOnAirplaneMode(boolean enable) throws RemoteException;
/**
 * Abstract base for the service side: a subclass supplies the 62 interface methods, and this class
 * routes each incoming transaction code to one of them. Because an instance is both a Binder and
 * the interface, it serves as its own transport object.
 */
public static abstract class Stub extends android.os.Binder implements com.zalvidor.emdk.mxaddonservice.IMxAddonServiceManager
{
    public Stub()
    {
        // Registers this object under DESCRIPTOR. This is what lets queryLocalInterface in
        // asInterface find it again when the caller is in the same process, so local calls skip
        // parcel marshalling altogether.
        this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Converts a raw binder, such as one received from a service connection, into a callable
     * interface. There are three outcomes: null in gives null out; a binder owned by this process
     * gives back the Stub itself, so calls run directly; any other binder is wrapped in a proxy
     * that marshals each call.
     */
    public static com.zalvidor.emdk.mxaddonservice.IMxAddonServiceManager asInterface(android.os.IBinder obj)
    {
        // A null binder yields null rather than a proxy, so callers must check the result before
        // using it.
        if ((obj==null)) {
            return null;
        }
        // queryLocalInterface returns the object attached under the same descriptor only when the
        // binder lives in this process; for a remote binder it returns null.
        android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
        // The instanceof check covers an object attached under this descriptor that does not
        // implement this interface; such an object falls through to the proxy path below.
        if (((iin!=null)&&(iin instanceof com.zalvidor.emdk.mxaddonservice.IMxAddonServiceManager))) {
            return ((com.zalvidor.emdk.mxaddonservice.IMxAddonServiceManager)iin);
        }
        // Remote case: every call on the returned object is sent as a transaction through obj and
        // answered by onTransact in the owning process.
        return new com.zalvidor.emdk.mxaddonservice.MxAddonServiceProxy(obj);
    }
    /**
     * Returns this object itself, so the Stub can be handed out wherever an IBinder is expected.
     */
    @Override public android.os.IBinder asBinder()
    {
        return this;
    }
    /**
     * Runs in the service process for each incoming remote call. code selects the method, data
     * holds the arguments the caller wrote, and reply receives the header and the result.
     * Returning true tells the binder framework the code was handled; flags is passed on only to
     * the default handler.
     */
    @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
    {
        switch (code)
        {
            // INTERFACE_TRANSACTION is the framework's descriptor query; answering with DESCRIPTOR
            // lets a caller confirm which interface this binder serves. It is the only case that
            // does not check the interface token.
            case INTERFACE_TRANSACTION:
            {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            case TRANSACTION_blockFrontCamera:
            {
                // enforceInterface reads the token the caller wrote first and throws a
                // SecurityException if it differs from DESCRIPTOR. A parcel meant for another
                // interface is therefore rejected before any argument is read.
                data.enforceInterface(DESCRIPTOR);
                boolean _arg0;
                // Any nonzero int counts as true: 1 and, for example, 2 both give true, and only 0
                // gives false.
                _arg0 = (0!=data.readInt());
                boolean _result = this.blockFrontCamera(_arg0);
                // The no-exception header must come before the result, because the reading side
                // checks the header before reading any result fields.
                reply.writeNoException();
                // The boolean result is always written as exactly 1 or 0.
                reply.writeInt(((_result)?(1):(0)));
                return true;
            }
            case TRANSACTION_getFrontCameraStatus:
            {
                data.enforceInterface(DESCRIPTOR);
                // Int results are copied into the reply unchanged; no range is enforced here.
                int _result = this.getFrontCameraStatus();
                reply.writeNoException();
                reply.writeInt(_result);
                return true;
            }
            case TRANSACTION_blockBackCamera:
            {
                data.enforceInterface(DESCRIPTOR);
                boolean _arg0;
                _arg0 = (0!=data.readInt());
                boolean _result = this.blockBackCamera(_arg0);
                reply.writeNoException();
                reply.writeInt(((_result)?(1):(0)));
                return true;
            }
            case TRANSACTION_getBackCameraStatus:
            {
                data.enforceInterface(DESCRIPTOR);
                int _result = this.getBackCameraStatus();
                reply.writeNoException();
                reply.writeInt(_result);
                return true;
            }
            case TRANSACTION_blockImager:
            {
                data.enforceInterface(DESCRIPTOR);
                boolean _arg0;
                _arg0 = (0!=data.readInt());
                boolean _result = this.blockImager(_arg0);
                reply.writeNoException();
                reply.writeInt(((_result)?(1):(0)));
                return true;
            }
            case TRANSACTION_getImagerStatus:
            {
                data.enforceInterface(DESCRIPTOR);
                int _result = this.getImagerStatus();
                reply.writeNoException();
                reply.writeInt(_result);
                return true;
            }
            case TRANSACTION_addToHostsFile:
            {
                data.enforceInterface(DESCRIPTOR);
                java.lang.String _arg0;
                // Arguments are read in the order the caller must write them: host string first,
                // then the flag as an int. Swapping the order on either side would mix up the
                // fields.
                _arg0 = data.readString();
                boolean _arg1;
                _arg1 = (0!=data.readInt());
                int _result = this.addToHostsFile(_arg0, _arg1);
                reply.writeNoException();
                reply.writeInt(_result);
                return true;
            }
            case TRANSACTION_getIpFromHostsFile:
            {
                data.enforceInterface(DESCRIPTOR);
                java.lang.String _arg0;
                _arg0 = data.readString();
                java.lang.String[] _arg1;
                // createStringArray rebuilds the caller's array with its original length and
                // contents; a null array, sent as length -1, comes back as null.
                _arg1 = data.createStringArray();
                int _result = this.getIpFromHostsFile(_arg0, _arg1);
                reply.writeNoException();
                reply.writeInt(_result);
                // The possibly modified array is written after the result, so the caller reads the
                // int first and then the array. For example, a caller passing new String[1] sees
                // ip[0] set to whatever the implementation stored there.
                reply.writeStringArray(_arg1);
                return true;
            }
            case TRANSACTION_removeFromHostsFile:
            {
                data.enforceInterface(DESCRIPTOR);
                java.lang.String _arg0;
                _arg0 = data.readString();
                int _result = this.removeFromHostsFile(_arg0);
                reply.writeNoException();
                reply.writeInt(_result);
                return true;
            }
            // This case is numbered 9, after removeFromHostsFile at 8, even though the interface
            // declares it before getIpFromHostsFile. Dispatch depends only on the code value, not
            // on where a case or declaration sits.
            case TRANSACTION_addToHostsFileWithIP:
            {
                data.enforceInterface(DESCRIPTOR);
                java.lang.String _arg0;
                _arg0 = data.readString();
                java.lang.String _arg1;
                // The ip string is read after the host; both are passed on without any check, null
                // included.
                _arg1 = data.readString();
                int _result = this.addToHostsFileWithIP(_arg0, _arg1);
                reply.writeNoException();
                reply.writeInt(_result);
                return true;
            }
            case TRANSACTION_blockBluetooth:
            {
                data.enforceInterface(DESCRIPTOR);
                boolean _arg0;
                _arg0 = (0!=data.readInt());
                boolean _result = this.blockBluetooth(_arg0);
                reply.writeNoException();
                reply.writeInt(((_result)?(1):(0)));
                return true;
            }
            case TRANSACTION_getBluetoothStatus:
            {
                data.enforceInterface(DESCRIPTOR);
                int _result = this.getBluetoothStatus();
                reply.writeNoException();
                reply.writeInt(_result);
                return true;
            }
            case TRANSACTION_getHomePage:
            {
                data.enforceInterface(DESCRIPTOR);
                // A null home page is allowed: writeString records null, and the reader gets null
                // back.
                java.lang.String _result = this.getHomePage();
                reply.writeNoException();
                reply.writeString(_result);
                return true;
            }
            case TRANSACTION_setHomePage:
            {
                data.enforceInterface(DESCRIPTOR);
                java.lang.String _arg0;
                // The url reaches the implementation exactly as sent, null included; no format
                // check happens at this layer.
                _arg0 = data.readString();
                boolean _result = this.setHomePage(_arg0);
                reply.writeNoException();
                reply.writeInt(((_result)?(1):(0)));
                return true;
            }
            case TRANSACTION_getSaveFormData:
            {
                data.enforceInterface(DESCRIPTOR);
                boolean _result = this.getSaveFormData();
                reply.writeNoException();
                reply.writeInt(((_result)?(1):(0)));
                return true;
            }
            case TRANSACTION_setSaveFormData:
            {
                data.enforceInterface(DESCRIPTOR);
                boolean _arg0;
                _arg0 = (0!=data.readInt());
                boolean _result = this.setSaveFormData(_arg0);
                reply.writeNoException();
                reply.writeInt(((_result)?(1):(0)));
                return true;
            }
            case TRANSACTION_getRememberPasswords:
            {
                data.enforceInterface(DESCRIPTOR);
                boolean _result = this.getRememberPasswords();
                reply.writeNoException();
                reply.writeInt(((_result)?(1):(0)));
                return true;
            }
            case TRANSACTION_setRememberPasswords:
            {
                data.enforceInterface(DESCRIPTOR);
                boolean _arg0;
                _arg0 = (0!=data.readInt());
                boolean _result = this.setRememberPasswords(_arg0);
                reply.writeNoException();
                reply.writeInt(((_result)?(1):(0)));
                return true;
            }
            case TRANSACTION_enableClipboard:
            {
                data.enforceInterface(DESCRIPTOR);
                boolean _result = this.enableClipboard();
                reply.writeNoException();
                reply.writeInt(((_result)?(1):(0)));
                return true;
            }
            case TRANSACTION_disableClipboard:
            {
                data.enforceInterface(DESCRIPTOR);
                boolean _result = this.disableClipboard();
                reply.writeNoException();
                reply.writeInt(((_result)?(1):(0)));
                return true;
            }
            case TRANSACTION_clearClipboard:
            {
                data.enforceInterface(DESCRIPTOR);
                boolean _result = this.clearClipboard();
                reply.writeNoException();
                reply.writeInt(((_result)?(1):(0)));
                return true;
            }
            case TRANSACTION_getClipboardStatus:
            {
                data.enforceInterface(DESCRIPTOR);
                boolean _result = this.getClipboardStatus();
                reply.writeNoException();
                reply.writeInt(((_result)?(1):(0)));
                return true;
            }
            // Void methods write only the no-exception header and no result, so the reading side
            // must not try to read one.
            case TRANSACTION_factoryReset:
            {
                data.enforceInterface(DESCRIPTOR);
                // The header is written only after factoryReset returns; if the call throws
                // instead, this case writes no success header.
                this.factoryReset();
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_enterpriseReset:
            {
                data.enforceInterface(DESCRIPTOR);
                this.enterpriseReset();
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_fullDeviceWipe:
            {
                data.enforceInterface(DESCRIPTOR);
                this.fullDeviceWipe();
                reply.writeNoException();
                return true;
            }
            // Enable is code 25, status 26 and disable 27, so these codes do not follow the
            // disable, enable, status order of the interface declarations.
            case TRANSACTION_enableEnterpriseResetUI:
            {
                data.enforceInterface(DESCRIPTOR);
                boolean _result = this.enableEnterpriseResetUI();
                reply.writeNoException();
                reply.writeInt(((_result)?(1):(0)));
                return true;
            }
            case TRANSACTION_getEnterpriseResetUIStatus:
            {
                data.enforceInterface(DESCRIPTOR);
                boolean _result = this.getEnterpriseResetUIStatus();
                reply.writeNoException();
                reply.writeInt(((_result)?(1):(0)));
                return true;
            }
            case TRANSACTION_disableEnterpriseResetUI:
            {
                data.enforceInterface(DESCRIPTOR);
                boolean _result = this.disableEnterpriseResetUI();
                reply.writeNoException();
                reply.writeInt(((_result)?(1):(0)));
                return true;
            }
            case TRANSACTION_blockAppInfo:
            {
                data.enforceInterface(DESCRIPTOR);
                boolean _arg0;
                _arg0 = (0!=data.readInt());
                boolean _result = this.blockAppInfo(_arg0);
                reply.writeNoException();
                reply.writeInt(((_result)?(1):(0)));
                return true;
            }
            case TRANSACTION_getAppInfoStatus:
            {
                data.enforceInterface(DESCRIPTOR);
                boolean _result = this.getAppInfoStatus();
                reply.writeNoException();
                reply.writeInt(((_result)?(1):(0)));
                return true;
            }
            case TRANSACTION_setWiFiUIStatus:
            {
                data.enforceInterface(DESCRIPTOR);
                boolean _arg0;
                _arg0 = (0!=data.readInt());
                boolean _result = this.setWiFiUIStatus(_arg0);
                reply.writeNoException();
                reply.writeInt(((_result)?(1):(0)));
                return true;
            }
            case TRANSACTION_getWiFiUIStatus:
            {
                data.enforceInterface(DESCRIPTOR);
                boolean _result = this.getWiFiUIStatus();
                reply.writeNoException();
                reply.writeInt(((_result)?(1):(0)));
                return true;
            }
            case TRANSACTION_enableAutoCorrection:
            {
                data.enforceInterface(DESCRIPTOR);
                boolean _result = this.enableAutoCorrection();
                reply.writeNoException();
                reply.writeInt(((_result)?(1):(0)));
                return true;
            }
            case TRANSACTION_disableAutoCorrection:
            {
                data.enforceInterface(DESCRIPTOR);
                boolean _result = this.disableAutoCorrection();
                reply.writeNoException();
                reply.writeInt(((_result)?(1):(0)));
                return true;
            }
            case TRANSACTION_getAutoCorrectionStatus:
            {
                data.enforceInterface(DESCRIPTOR);
                boolean _result = this.getAutoCorrectionStatus();
                reply.writeNoException();
                reply.writeInt(((_result)?(1):(0)));
                return true;
            }
            case TRANSACTION_enableInstallApps:
            {
                data.enforceInterface(DESCRIPTOR);
                boolean _result = this.enableInstallApps();
                reply.writeNoException();
                reply.writeInt(((_result)?(1):(0)));
                return true;
            }
            case TRANSACTION_disableInstallApps:
            {
                data.enforceInterface(DESCRIPTOR);
                boolean _result = this.disableInstallApps();
                reply.writeNoException();
                reply.writeInt(((_result)?(1):(0)));
                return true;
            }
            case TRANSACTION_getInstallAppsStatus:
            {
                data.enforceInterface(DESCRIPTOR);
                boolean _result = this.getInstallAppsStatus();
                reply.writeNoException();
                reply.writeInt(((_result)?(1):(0)));
                return true;
            }
            case TRANSACTION_setWWANStatus:
            {
                data.enforceInterface(DESCRIPTOR);
                boolean _arg0;
                _arg0 = (0!=data.readInt());
                boolean _result = this.setWWANStatus(_arg0);
                reply.writeNoException();
                reply.writeInt(((_result)?(1):(0)));
                return true;
            }
            case TRANSACTION_getWWANStatus:
            {
                data.enforceInterface(DESCRIPTOR);
                boolean _result = this.getWWANStatus();
                reply.writeNoException();
                reply.writeInt(((_result)?(1):(0)));
                return true;
            }
            case TRANSACTION_enablePowerButtonInstantlyLock:
            {
                data.enforceInterface(DESCRIPTOR);
                boolean _result = this.enablePowerButtonInstantlyLock();
                reply.writeNoException();
                reply.writeInt(((_result)?(1):(0)));
                return true;
            }
            case TRANSACTION_disablePowerButtonInstantlyLock:
            {
                data.enforceInterface(DESCRIPTOR);
                boolean _result = this.disablePowerButtonInstantlyLock();
                reply.writeNoException();
                reply.writeInt(((_result)?(1):(0)));
                return true;
            }
            case TRANSACTION_getPowerButtonInstantlyLockStatus:
            {
                data.enforceInterface(DESCRIPTOR);
                boolean _result = this.getPowerButtonInstantlyLockStatus();
                reply.writeNoException();
                reply.writeInt(((_result)?(1):(0)));
                return true;
            }
            // Takes no arguments; its answer is computed entirely on the service side and returned
            // as 1 or 0.
            case TRANSACTION_isCallingPackageOSX:
            {
                data.enforceInterface(DESCRIPTOR);
                boolean _result = this.isCallingPackageOSX();
                reply.writeNoException();
                reply.writeInt(((_result)?(1):(0)));
                return true;
            }
            case TRANSACTION_enableSDcardUsage:
            {
                data.enforceInterface(DESCRIPTOR);
                boolean _result = this.enableSDcardUsage();
                reply.writeNoException();
                reply.writeInt(((_result)?(1):(0)));
                return true;
            }
            case TRANSACTION_disableSDcardUsage:
            {
                data.enforceInterface(DESCRIPTOR);
                boolean _result = this.disableSDcardUsage();
                reply.writeNoException();
                reply.writeInt(((_result)?(1):(0)));
                return true;
            }
            case TRANSACTION_getSDcardUsageStatus:
            {
                data.enforceInterface(DESCRIPTOR);
                boolean _result = this.getSDcardUsageStatus();
                reply.writeNoException();
                reply.writeInt(((_result)?(1):(0)));
                return true;
            }
            // setAirplaneMode is code 47, and turnOnAirplaneMode below is a separate code 61. Both
            // take a boolean, but each reaches its own implementation method.
            case TRANSACTION_setAirplaneMode:
            {
                data.enforceInterface(DESCRIPTOR);
                boolean _arg0;
                _arg0 = (0!=data.readInt());
                boolean _result = this.setAirplaneMode(_arg0);
                reply.writeNoException();
                reply.writeInt(((_result)?(1):(0)));
                return true;
            }
            case TRANSACTION_getAirplaneModeStatus:
            {
                data.enforceInterface(DESCRIPTOR);
                boolean _result = this.getAirplaneModeStatus();
                reply.writeNoException();
                reply.writeInt(((_result)?(1):(0)));
                return true;
            }
            case TRANSACTION_setSafeMode:
            {
                data.enforceInterface(DESCRIPTOR);
                boolean _arg0;
                _arg0 = (0!=data.readInt());
                boolean _result = this.setSafeMode(_arg0);
                reply.writeNoException();
                reply.writeInt(((_result)?(1):(0)));
                return true;
            }
            case TRANSACTION_getSafeModeStatus:
            {
                data.enforceInterface(DESCRIPTOR);
                boolean _result = this.getSafeModeStatus();
                reply.writeNoException();
                reply.writeInt(((_result)?(1):(0)));
                return true;
            }
            // TurnOnPwrBtnInstantLock and TurnOffPwrBtnInstantLock use codes 51 and 52. These are
            // separate from enablePowerButtonInstantlyLock and disablePowerButtonInstantlyLock at
            // 40 and 41, and each reaches its own method.
            case TRANSACTION_TurnOnPwrBtnInstantLock:
            {
                data.enforceInterface(DESCRIPTOR);
                boolean _result = this.TurnOnPwrBtnInstantLock();
                reply.writeNoException();
                reply.writeInt(((_result)?(1):(0)));
                return true;
            }
            case TRANSACTION_TurnOffPwrBtnInstantLock:
            {
                data.enforceInterface(DESCRIPTOR);
                boolean _result = this.TurnOffPwrBtnInstantLock();
                reply.writeNoException();
                reply.writeInt(((_result)?(1):(0)));
                return true;
            }
            case TRANSACTION_getTurnOnPwrBtnInstantLockStatus:
            {
                data.enforceInterface(DESCRIPTOR);
                boolean _result = this.getTurnOnPwrBtnInstantLockStatus();
                reply.writeNoException();
                reply.writeInt(((_result)?(1):(0)));
                return true;
            }
            // setDisplayPwrBtnMenu is code 54 and setEnablePwrBtnMenu is 56, the reverse of their
            // declaration order in the interface.
            case TRANSACTION_setDisplayPwrBtnMenu:
            {
                data.enforceInterface(DESCRIPTOR);
                boolean _arg0;
                _arg0 = (0!=data.readInt());
                boolean _result = this.setDisplayPwrBtnMenu(_arg0);
                reply.writeNoException();
                reply.writeInt(((_result)?(1):(0)));
                return true;
            }
            case TRANSACTION_getDisplayPwrBtnMenuStatus:
            {
                data.enforceInterface(DESCRIPTOR);
                boolean _result = this.getDisplayPwrBtnMenuStatus();
                reply.writeNoException();
                reply.writeInt(((_result)?(1):(0)));
                return true;
            }
            case TRANSACTION_setEnablePwrBtnMenu:
            {
                data.enforceInterface(DESCRIPTOR);
                boolean _arg0;
                _arg0 = (0!=data.readInt());
                boolean _result = this.setEnablePwrBtnMenu(_arg0);
                reply.writeNoException();
                reply.writeInt(((_result)?(1):(0)));
                return true;
            }
            case TRANSACTION_getEnablePwrBtnMenuStatus:
            {
                data.enforceInterface(DESCRIPTOR);
                boolean _result = this.getEnablePwrBtnMenuStatus();
                reply.writeNoException();
                reply.writeInt(((_result)?(1):(0)));
                return true;
            }
            case TRANSACTION_enableBTPairingPopup:
            {
                data.enforceInterface(DESCRIPTOR);
                boolean _result = this.enableBTPairingPopup();
                reply.writeNoException();
                reply.writeInt(((_result)?(1):(0)));
                return true;
            }
            case TRANSACTION_disableBTPairingPopup:
            {
                data.enforceInterface(DESCRIPTOR);
                boolean _result = this.disableBTPairingPopup();
                reply.writeNoException();
                reply.writeInt(((_result)?(1):(0)));
                return true;
            }
            case TRANSACTION_getBTPairingPopupStatus:
            {
                data.enforceInterface(DESCRIPTOR);
                boolean _result = this.getBTPairingPopupStatus();
                reply.writeNoException();
                reply.writeInt(((_result)?(1):(0)));
                return true;
            }
            // Last handled code, FIRST_CALL_TRANSACTION+61; the boolean is decoded the same way as
            // in every other setter.
            case TRANSACTION_turnOnAirplaneMode:
            {
                data.enforceInterface(DESCRIPTOR);
                boolean _arg0;
                _arg0 = (0!=data.readInt());
                boolean _result = this.turnOnAirplaneMode(_arg0);
                reply.writeNoException();
                reply.writeInt(((_result)?(1):(0)));
                return true;
            }
        }
        // Codes not matched above, including framework codes such as dump requests, go to Binder's
        // default handling. That handler returns false for a code it does not know, which tells
        // the caller the transaction was not handled.
        return super.onTransact(code, data, reply, flags);
    }
    /**
     * Interface token: the sending side writes it as the first entry of every request, and
     * enforceInterface compares against it. Changing it breaks every caller built with the old
     * value.
     */
    private static final java.lang.String DESCRIPTOR = "com.zalvidor.emdk.mxaddonservice.IMxAddonServiceManager";
    /**
     * Codes start at FIRST_CALL_TRANSACTION, which is 1, so blockFrontCamera travels as code 1 and
     * turnOnAirplaneMode as 62. The proxy must send the same numbers; renumbering or inserting a
     * code shifts every later call onto a different method for clients built against the old
     * table.
     */
    static final int TRANSACTION_blockFrontCamera=(android.os.IBinder.FIRST_CALL_TRANSACTION+0);
    static final int TRANSACTION_getFrontCameraStatus=(android.os.IBinder.FIRST_CALL_TRANSACTION+1);
    static final int TRANSACTION_blockBackCamera=(android.os.IBinder.FIRST_CALL_TRANSACTION+2);
    static final int TRANSACTION_getBackCameraStatus=(android.os.IBinder.FIRST_CALL_TRANSACTION+3);
    static final int TRANSACTION_blockImager=(android.os.IBinder.FIRST_CALL_TRANSACTION+4);
    static final int TRANSACTION_getImagerStatus=(android.os.IBinder.FIRST_CALL_TRANSACTION+5);
    /**
     * Codes 6 to 9 cover the hosts-file calls, with getIpFromHostsFile at 7 and
     * addToHostsFileWithIP at 9.
     */
    static final int TRANSACTION_addToHostsFile=(android.os.IBinder.FIRST_CALL_TRANSACTION+6);
    static final int TRANSACTION_getIpFromHostsFile=(android.os.IBinder.FIRST_CALL_TRANSACTION+7);
    static final int TRANSACTION_removeFromHostsFile=(android.os.IBinder.FIRST_CALL_TRANSACTION+8);
    static final int TRANSACTION_addToHostsFileWithIP=(android.os.IBinder.FIRST_CALL_TRANSACTION+9);
    static final int TRANSACTION_blockBluetooth=(android.os.IBinder.FIRST_CALL_TRANSACTION+10);
    static final int TRANSACTION_getBluetoothStatus=(android.os.IBinder.FIRST_CALL_TRANSACTION+11);
    static final int TRANSACTION_getHomePage=(android.os.IBinder.FIRST_CALL_TRANSACTION+12);
    static final int TRANSACTION_setHomePage=(android.os.IBinder.FIRST_CALL_TRANSACTION+13);
    static final int TRANSACTION_getSaveFormData=(android.os.IBinder.FIRST_CALL_TRANSACTION+14);
    static final int TRANSACTION_setSaveFormData=(android.os.IBinder.FIRST_CALL_TRANSACTION+15);
    static final int TRANSACTION_getRememberPasswords=(android.os.IBinder.FIRST_CALL_TRANSACTION+16);
    static final int TRANSACTION_setRememberPasswords=(android.os.IBinder.FIRST_CALL_TRANSACTION+17);
    static final int TRANSACTION_enableClipboard=(android.os.IBinder.FIRST_CALL_TRANSACTION+18);
    static final int TRANSACTION_disableClipboard=(android.os.IBinder.FIRST_CALL_TRANSACTION+19);
    static final int TRANSACTION_clearClipboard=(android.os.IBinder.FIRST_CALL_TRANSACTION+20);
    static final int TRANSACTION_getClipboardStatus=(android.os.IBinder.FIRST_CALL_TRANSACTION+21);
    /**
     * The three reset calls use codes 22 to 24 and are the only transactions with no result in the
     * reply.
     */
    static final int TRANSACTION_factoryReset=(android.os.IBinder.FIRST_CALL_TRANSACTION+22);
    static final int TRANSACTION_enterpriseReset=(android.os.IBinder.FIRST_CALL_TRANSACTION+23);
    static final int TRANSACTION_fullDeviceWipe=(android.os.IBinder.FIRST_CALL_TRANSACTION+24);
    static final int TRANSACTION_enableEnterpriseResetUI=(android.os.IBinder.FIRST_CALL_TRANSACTION+25);
    static final int TRANSACTION_getEnterpriseResetUIStatus=(android.os.IBinder.FIRST_CALL_TRANSACTION+26);
    static final int TRANSACTION_disableEnterpriseResetUI=(android.os.IBinder.FIRST_CALL_TRANSACTION+27);
    static final int TRANSACTION_blockAppInfo=(android.os.IBinder.FIRST_CALL_TRANSACTION+28);
    static final int TRANSACTION_getAppInfoStatus=(android.os.IBinder.FIRST_CALL_TRANSACTION+29);
    static final int TRANSACTION_setWiFiUIStatus=(android.os.IBinder.FIRST_CALL_TRANSACTION+30);
    static final int TRANSACTION_getWiFiUIStatus=(android.os.IBinder.FIRST_CALL_TRANSACTION+31);
    static final int TRANSACTION_enableAutoCorrection=(android.os.IBinder.FIRST_CALL_TRANSACTION+32);
    static final int TRANSACTION_disableAutoCorrection=(android.os.IBinder.FIRST_CALL_TRANSACTION+33);
    static final int TRANSACTION_getAutoCorrectionStatus=(android.os.IBinder.FIRST_CALL_TRANSACTION+34);
    static final int TRANSACTION_enableInstallApps=(android.os.IBinder.FIRST_CALL_TRANSACTION+35);
    static final int TRANSACTION_disableInstallApps=(android.os.IBinder.FIRST_CALL_TRANSACTION+36);
    static final int TRANSACTION_getInstallAppsStatus=(android.os.IBinder.FIRST_CALL_TRANSACTION+37);
    static final int TRANSACTION_setWWANStatus=(android.os.IBinder.FIRST_CALL_TRANSACTION+38);
    static final int TRANSACTION_getWWANStatus=(android.os.IBinder.FIRST_CALL_TRANSACTION+39);
    static final int TRANSACTION_enablePowerButtonInstantlyLock=(android.os.IBinder.FIRST_CALL_TRANSACTION+40);
    static final int TRANSACTION_disablePowerButtonInstantlyLock=(android.os.IBinder.FIRST_CALL_TRANSACTION+41);
    static final int TRANSACTION_getPowerButtonInstantlyLockStatus=(android.os.IBinder.FIRST_CALL_TRANSACTION+42);
    /**
     * Code 43 sits between the instant-lock status at 42 and the SD card calls at 44 to 46.
     */
    static final int TRANSACTION_isCallingPackageOSX=(android.os.IBinder.FIRST_CALL_TRANSACTION+43);
    static final int TRANSACTION_enableSDcardUsage=(android.os.IBinder.FIRST_CALL_TRANSACTION+44);
    static final int TRANSACTION_disableSDcardUsage=(android.os.IBinder.FIRST_CALL_TRANSACTION+45);
    static final int TRANSACTION_getSDcardUsageStatus=(android.os.IBinder.FIRST_CALL_TRANSACTION+46);
    static final int TRANSACTION_setAirplaneMode=(android.os.IBinder.FIRST_CALL_TRANSACTION+47);
    static final int TRANSACTION_getAirplaneModeStatus=(android.os.IBinder.FIRST_CALL_TRANSACTION+48);
    static final int TRANSACTION_setSafeMode=(android.os.IBinder.FIRST_CALL_TRANSACTION+49);
    static final int TRANSACTION_getSafeModeStatus=(android.os.IBinder.FIRST_CALL_TRANSACTION+50);
    static final int TRANSACTION_TurnOnPwrBtnInstantLock=(android.os.IBinder.FIRST_CALL_TRANSACTION+51);
    static final int TRANSACTION_TurnOffPwrBtnInstantLock=(android.os.IBinder.FIRST_CALL_TRANSACTION+52);
    static final int TRANSACTION_getTurnOnPwrBtnInstantLockStatus=(android.os.IBinder.FIRST_CALL_TRANSACTION+53);
    static final int TRANSACTION_setDisplayPwrBtnMenu=(android.os.IBinder.FIRST_CALL_TRANSACTION+54);
    static final int TRANSACTION_getDisplayPwrBtnMenuStatus=(android.os.IBinder.FIRST_CALL_TRANSACTION+55);
    static final int TRANSACTION_setEnablePwrBtnMenu=(android.os.IBinder.FIRST_CALL_TRANSACTION+56);
    static final int TRANSACTION_getEnablePwrBtnMenuStatus=(android.os.IBinder.FIRST_CALL_TRANSACTION+57);
    static final int TRANSACTION_enableBTPairingPopup=(android.os.IBinder.FIRST_CALL_TRANSACTION+58);
    static final int TRANSACTION_disableBTPairingPopup=(android.os.IBinder.FIRST_CALL_TRANSACTION+59);
    static final int TRANSACTION_getBTPairingPopupStatus=(android.os.IBinder.FIRST_CALL_TRANSACTION+60);
    /**
     * Highest code in use. Appending a new call after it leaves existing codes unchanged, while
     * inserting one earlier would shift them.
     */
    static final int TRANSACTION_turnOnAirplaneMode=(android.os.IBinder.FIRST_CALL_TRANSACTION+61);
}
}
