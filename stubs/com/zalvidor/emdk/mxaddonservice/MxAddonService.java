/*
 * Stand-in for the device's addon service (a privileged service of another process), which is not
 * available here. It keeps the on/off state of the Wi-Fi settings UI, the enterprise reset UI, app
 * installs from unknown sources and airplane mode; every other call throws
 * UnsupportedOperationException. It answers as a binder of another process: queryLocalInterface
 * gives null, so asInterface wraps it in MxAddonServiceProxy and each call crosses onTransact.
 */
package com.zalvidor.emdk.mxaddonservice;

import android.os.IInterface;

public class MxAddonService extends IMxAddonServiceManager.Stub {
	private volatile boolean wifiUI;
	private volatile boolean enterpriseResetUI;
	private volatile boolean installApps;
	private volatile boolean airplaneMode;

	/**
	 * Gives null for every descriptor, whereas android.os.Binder gives the interface attached
	 * under a matching descriptor; callers therefore never get this object back as a local
	 * interface.
	 */
	@Override
	public IInterface queryLocalInterface(String descriptor) {
		return null;
	}

	@Override
	public boolean disableEnterpriseResetUI() {
		enterpriseResetUI = false;
		return true;
	}

	@Override
	public boolean enableEnterpriseResetUI() {
		enterpriseResetUI = true;
		return true;
	}

	@Override
	public boolean getEnterpriseResetUIStatus() {
		return enterpriseResetUI;
	}

	@Override
	public boolean setWiFiUIStatus(boolean enable) {
		wifiUI = enable;
		return true;
	}

	@Override
	public boolean getWiFiUIStatus() {
		return wifiUI;
	}

	@Override
	public boolean enableInstallApps() {
		installApps = true;
		return true;
	}

	@Override
	public boolean disableInstallApps() {
		installApps = false;
		return true;
	}

	@Override
	public boolean getInstallAppsStatus() {
		return installApps;
	}

	@Override
	public boolean setAirplaneMode(boolean enable) {
		airplaneMode = enable;
		return true;
	}

	@Override
	public boolean getAirplaneModeStatus() {
		return airplaneMode;
	}

	@Override public boolean blockFrontCamera(boolean block) { throw unsupported(); }
	@Override public int getFrontCameraStatus() { throw unsupported(); }
	@Override public boolean blockBackCamera(boolean block) { throw unsupported(); }
	@Override public int getBackCameraStatus() { throw unsupported(); }
	@Override public boolean blockImager(boolean block) { throw unsupported(); }
	@Override public int getImagerStatus() { throw unsupported(); }
	@Override public int addToHostsFile(String host, boolean block_service) { throw unsupported(); }
	@Override public int addToHostsFileWithIP(String host, String ip) { throw unsupported(); }
	@Override public int getIpFromHostsFile(String host, String[] ip) { throw unsupported(); }
	@Override public int removeFromHostsFile(String host) { throw unsupported(); }
	@Override public boolean blockBluetooth(boolean block) { throw unsupported(); }
	@Override public int getBluetoothStatus() { throw unsupported(); }
	@Override public String getHomePage() { throw unsupported(); }
	@Override public boolean setHomePage(String url) { throw unsupported(); }
	@Override public boolean getSaveFormData() { throw unsupported(); }
	@Override public boolean setSaveFormData(boolean save) { throw unsupported(); }
	@Override public boolean getRememberPasswords() { throw unsupported(); }
	@Override public boolean setRememberPasswords(boolean remember) { throw unsupported(); }
	@Override public boolean getClipboardStatus() { throw unsupported(); }
	@Override public boolean enableClipboard() { throw unsupported(); }
	@Override public boolean disableClipboard() { throw unsupported(); }
	@Override public boolean clearClipboard() { throw unsupported(); }
	@Override public void enterpriseReset() { throw unsupported(); }
	@Override public void factoryReset() { throw unsupported(); }
	@Override public void fullDeviceWipe() { throw unsupported(); }
	@Override public boolean blockAppInfo(boolean block) { throw unsupported(); }
	@Override public boolean getAppInfoStatus() { throw unsupported(); }
	@Override public boolean enableAutoCorrection() { throw unsupported(); }
	@Override public boolean disableAutoCorrection() { throw unsupported(); }
	@Override public boolean getAutoCorrectionStatus() { throw unsupported(); }
	@Override public boolean setWWANStatus(boolean enable) { throw unsupported(); }
	@Override public boolean getWWANStatus() { throw unsupported(); }
	@Override public boolean enablePowerButtonInstantlyLock() { throw unsupported(); }
	@Override public boolean disablePowerButtonInstantlyLock() { throw unsupported(); }
	@Override public boolean getPowerButtonInstantlyLockStatus() { throw unsupported(); }
	@Override public boolean enableSDcardUsage() { throw unsupported(); }
	@Override public boolean disableSDcardUsage() { throw unsupported(); }
	@Override public boolean getSDcardUsageStatus() { throw unsupported(); }
	@Override public boolean isCallingPackageOSX() { throw unsupported(); }
	@Override public boolean getSafeModeStatus() { throw unsupported(); }
	@Override public boolean setSafeMode(boolean enable) { throw unsupported(); }
	@Override public boolean TurnOnPwrBtnInstantLock() { throw unsupported(); }
	@Override public boolean TurnOffPwrBtnInstantLock() { throw unsupported(); }
	@Override public boolean getTurnOnPwrBtnInstantLockStatus() { throw unsupported(); }
	@Override public boolean setEnablePwrBtnMenu(boolean enable) { throw unsupported(); }
	@Override public boolean setDisplayPwrBtnMenu(boolean enable) { throw unsupported(); }
	@Override public boolean getEnablePwrBtnMenuStatus() { throw unsupported(); }
	@Override public boolean getDisplayPwrBtnMenuStatus() { throw unsupported(); }
	@Override public boolean enableBTPairingPopup() { throw unsupported(); }
	@Override public boolean disableBTPairingPopup() { throw unsupported(); }
	@Override public boolean getBTPairingPopupStatus() { throw unsupported(); }
	@Override public boolean turnOnAirplaneMode(boolean enable) { throw unsupported(); }

	private static UnsupportedOperationException unsupported() {
		return new UnsupportedOperationException("not kept by the addon service stand-in");
	}
}
