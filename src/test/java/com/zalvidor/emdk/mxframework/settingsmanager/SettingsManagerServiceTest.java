package com.zalvidor.emdk.mxframework.settingsmanager;

import static com.zalvidor.emdk.mxframework.settingsmanager.Device.request;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;

import com.zalvidor.emdk.mxaddonservice.MxAddonService;
import com.zalvidor.emdk.xml.AddonServiceManagerStub;
import com.zalvidor.emdk.xml.MxAddonServiceManagerProxy;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SettingsManagerServiceTest {
	private final MxAddonService addon = new MxAddonService();

	@Test
	public void bootBroadcastStartsTheService() {
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		// The queue of started services is read only after Device.idle returns; if no service had
		// been started, getNextStartedService gives null and the chained getComponent call fails.
		Device.idle();
		assertEquals(new ComponentName(RuntimeEnvironment.getApplication(), MxSettingsMngrCSPService.class),
				shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent());
	}

	@Test
	public void createCopiesTheDsdToTheRegistrationsPathAndReadsTheMxVersion() throws Exception {
		Device device = new Device("6.1", addon);
		// Deleting the file first means the byte comparison below can pass only if boot writes the
		// copy, not if a file left by an earlier test is still there.
		device.dsdFile.delete();
		device.boot();
		InputStream asset = device.app.getAssets().open("MxSettingsMgrCSP.dsd");
		ByteArrayOutputStream expected = new ByteArrayOutputStream();
		// Reads the asset one byte at a time until read gives -1 at the end of the stream.
		for (int b; (b = asset.read()) != -1; ) {
			expected.write(b);
		}
		assertArrayEquals(expected.toByteArray(), Files.readAllBytes(device.dsdFile.toPath()));
		// mxVersion is static, so it is checked right after this boot; it takes the first Device
		// argument, 6.1.
		assertEquals("6.1", MxSettingsMngrCSPService.mxVersion);
	}

	@Test
	public void mxVersionIsEmptyWithoutTheFrameworkPackage() throws Exception {
		// With null as the first argument the service must end with an empty string, not null.
		new Device(null, addon).boot();
		assertEquals("", MxSettingsMngrCSPService.mxVersion);
	}

	@Test
	public void registersWithTheEtvParmThenUnbindsAndStops() throws Exception {
		Device device = new Device("6.0", addon);
		MxSettingsMngrCSPService service = device.boot();
		String settingsMgr = MxAddonServiceManagerProxy.getCharacteristics(new AddonServiceManagerStub(device.framework.registration), "CspMgr")[0];
		assertEquals(MxSettingsMngrCSPService.keyData, MxAddonServiceManagerProxy.findParmValue(new AddonServiceManagerStub(settingsMgr), "ETV"));
		assertEquals(device.dsdFile.getPath(), MxAddonServiceManagerProxy.findParmValue(new AddonServiceManagerStub(settingsMgr), "DsdFile"));
		// Once registered, the service must release its framework binding and then stop itself.
		assertTrue(shadowOf(device.app).getUnboundServiceConnections().contains(service.frameworkConnection));
		assertTrue(shadowOf(service).isStoppedBySelf());
	}

	@Test
	public void answersARequestThroughTheAddonServiceWithVersion42() throws Exception {
		Device device = new Device("6.0", addon).bind();
		// The request says version 4.0, yet the reply below carries 4.2, the service's own
		// version. The set turns the addon's Wi-Fi UI switch on, and the Version query comes back
		// as a parm with value 1.0.
		String reply = device.send(request("4.0", "<parm name=\"WifiSettingsUI\" value=\"1\"/><parm-query name=\"Version\"/>"));
		assertTrue(addon.getWiFiUIStatus());
		assertEquals("<wap-provisioningdoc><characteristic type=\"SettingsMgr\" version=\"4.2\">"
				+ "<parm name=\"WifiSettingsUI\" value=\"1\"/><parm name=\"Version\" value=\"1.0\"/>"
				+ "</characteristic></wap-provisioningdoc>", reply);
		// An empty characteristic is answered with an empty, self-closing characteristic.
		assertEquals("<wap-provisioningdoc><characteristic type=\"SettingsMgr\" version=\"4.2\"/></wap-provisioningdoc>",
				device.send(request("4.0", "")));
	}

	@Test
	public void refusesBelowSdk19AboveDsd42AndFromOtherCallers() throws Exception {
		Device device = new Device("6.0", addon).bind();
		String set = "<parm name=\"WifiSettingsUI\" value=\"1\"/>";
		int sdk = Build.VERSION.SDK_INT;
		// SDK_INT is a static field shared by every test in this JVM, so it is restored in the
		// finally block even when the assertion fails.
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 18);
		try {
			assertTrue(device.send(request("4.2", set)).contains("desc=\"SettingsMgr Characteristic is unsupported\""));
		} finally {
			ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
		}
		// 4.3 is above the highest DSD version the service handles, 4.2.
		assertTrue(device.send(request("4.3", set)).contains("desc=\"The DSD version is higher than current supported DSD 4.2\""));
		// Uid 10077 gets a package name other than the framework's, and the next send uses it as
		// the calling uid.
		shadowOf(device.app.getPackageManager()).setNameForUid(10077, "com.example.other");
		assertTrue(device.send(request("4.2", set), 10077).contains("desc=\"Caller is Unauthorized\""));
		// None of the three refused requests may reach the addon, so the Wi-Fi UI switch stays
		// off.
		assertFalse(addon.getWiFiUIStatus());
	}

	@Test
	public void rejectsAFirstCharacteristicOtherThanSettingsMgr() throws Exception {
		Device device = new Device("6.0", addon).bind();
		// The request's only characteristic is of type Clock. The reply therefore names
		// SettingsMgr and version 4.2 itself and puts the reason in the datatype attribute of the
		// Reason parm.
		String reply = device.send("<wap-provisioningdoc><characteristic type=\"Clock\"><parm name=\"WifiSettingsUI\" value=\"1\"/>"
				+ "</characteristic></wap-provisioningdoc>");
		assertEquals("<wap-provisioningdoc><characteristic-error desc=\"Characteristic Error\" type=\"SettingsMgr\" version=\"4.2\">"
				+ "<parm datatype=\"Characteristic Types is not Settings Mgr\" name=\"Reason\" value=\"Not Found\"/>"
				+ "</characteristic-error></wap-provisioningdoc>", reply);
		assertFalse(addon.getWiFiUIStatus());
		// The addon binding is released even when the request is refused.
		assertTrue(device.addonUnbound());
	}

	@Test
	public void reportsABindingErrorWithoutTheAddonService() throws Exception {
		Device device = new Device("6.0", null).bind();
		assertTrue(device.send(request("4.2", "<parm name=\"AirplaneMode\" value=\"1\"/>")).contains("desc=\"Binding Error\""));
		assertTrue(device.send(request("4.2", "<parm-query name=\"AirplaneMode\"/>")).contains("desc=\"Binding Error\""));
		// The service answers the Version query without the addon service, so this query still
		// succeeds.
		assertTrue(device.send(request("4.2", "<parm-query name=\"Version\"/>")).contains("<parm name=\"Version\" value=\"1.0\"/>"));
	}
}
