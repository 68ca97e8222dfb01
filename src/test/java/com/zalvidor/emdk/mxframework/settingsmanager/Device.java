/*
 * The hosts' part, under Robolectric: installs the framework package, answers the bindings to the
 * framework and addon service stand-ins, delivers the boot broadcast, starts the service that the
 * receiver asks for, and lets the framework stand-in bind it and send requests. The start and the
 * tests join the program through this class.
 */
package com.zalvidor.emdk.mxframework.settingsmanager;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.zalvidor.emdk.mxaddonservice.MxAddonService;
import com.zalvidor.emdk.mxframework.MxFrameworkService;
import com.zalvidor.emdk.xml.AddonServiceManagerStub;
import com.zalvidor.emdk.xml.MxAddonServiceManagerProxy;

import java.io.File;
import java.util.Scanner;
import java.util.concurrent.FutureTask;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowBinder;
import org.robolectric.util.ReflectionHelpers;

final class Device {
	static final String FRAMEWORK = "com.zalvidor.emdk.mxframework";
	static final String ADDON_ACTION = "com.zalvidor.emdk.proxyframework.IMxAddonServiceManager";
	static final int FRAMEWORK_UID = 10042;

	final Application app = RuntimeEnvironment.getApplication();
	final MxFrameworkService framework = new MxFrameworkService();
	ServiceController<MxSettingsMngrCSPService> controller;
	File dsdFile;

	/**
	 * A device with the framework package at MX version mxVersion (none when null) and the addon
	 * service (none when null), as a new process: no addon binder carries over.
	 */
	Device(String mxVersion, MxAddonService addon) throws Exception {
		MxSettingsMngrCSPService.addonService = null;
		if (mxVersion != null) {
			PackageInfo info = new PackageInfo();
			info.packageName = FRAMEWORK;
			info.versionName = mxVersion;
			shadowOf(app.getPackageManager()).installPackage(info);
		}
		shadowOf(app.getPackageManager()).setNameForUid(FRAMEWORK_UID, FRAMEWORK);
		shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
				new Intent().setComponent(MxFrameworkService.COMPONENT), MxFrameworkService.COMPONENT, framework);
		if (addon != null) {
			shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(ADDON_ACTION),
					new ComponentName("com.zalvidor.emdk.proxyframework", "MxAddonService"), addon);
		}
		// The DSD's device path is the registration's; its folder is made where this machine lacks it.
		String registration = new Scanner(app.getAssets().open("SettingsMgrRegistration.xml")).useDelimiter("\\A").next();
		String settingsMgr = MxAddonServiceManagerProxy.getCharacteristics(new AddonServiceManagerStub(registration), "CspMgr")[0];
		dsdFile = new File(MxAddonServiceManagerProxy.findParmValue(new AddonServiceManagerStub(settingsMgr), "DsdFile"));
		dsdFile.getParentFile().mkdirs();
	}

	/**
	 * Delivers the boot broadcast, then starts the service that the receiver asked for and lets it
	 * register with the framework.
	 */
	MxSettingsMngrCSPService boot() {
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		idle();
		Intent started = shadowOf(app).getNextStartedService();
		controller = Robolectric.buildService(MxSettingsMngrCSPService.class, started).create().startCommand(0, 1);
		idle();
		return controller.get();
	}

	/**
	 * Boots, then has the framework bind the service.
	 */
	Device bind() {
		Intent intent = new Intent().setComponent(MxFrameworkService.SETTINGS_MGR);
		shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, MxFrameworkService.SETTINGS_MGR,
				boot().onBind(intent));
		framework.bindSettingsMgr(app);
		idle();
		return this;
	}

	/**
	 * Sends a request from the framework's uid on a worker thread, idling the main looper until
	 * the reply comes.
	 */
	String send(String request) throws Exception {
		return send(request, FRAMEWORK_UID);
	}

	String send(String request, int callingUid) throws Exception {
		ShadowBinder.setCallingUid(callingUid);
		FutureTask<String> reply = framework.send(request);
		while (!reply.isDone()) {
			idle();
			Thread.sleep(5);
		}
		return reply.get();
	}

	/**
	 * Whether the service has let its addon service binding go.
	 */
	boolean addonUnbound() {
		return shadowOf(app).getUnboundServiceConnections().contains(ReflectionHelpers.getField(controller.get(), "addonConnection"));
	}

	/**
	 * A request document holding one SettingsMgr characteristic of the given version.
	 */
	static String request(String version, String body) {
		return "<wap-provisioningdoc><characteristic type=\"SettingsMgr\" version=\"" + version + "\">" + body
				+ "</characteristic></wap-provisioningdoc>";
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}
