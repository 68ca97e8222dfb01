/*
 * Boots a device with a real MxAddonService behind the settings service, binds it as the framework
 * would, and sends SettingsMgr requests through Device.send. Each test then checks the addon's
 * state and the reply text. The helpers build parm elements and 4.2 requests, read the four
 * settings back in PARMS order, and pull one answered value out of a reply.
 */
package com.zalvidor.emdk.mxframework.settingsmanager;

import static com.zalvidor.emdk.mxframework.settingsmanager.Device.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zalvidor.emdk.mxaddonservice.MxAddonService;
import com.zalvidor.emdk.xml.AddonServiceManagerStub;
import com.zalvidor.emdk.xml.MxAddonServiceManagerProxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The SettingsMgr parms and queries, sent as the framework sends them.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsCharacteristicTest {
	/**
	 * The order here matches states(): WiFi UI, enterprise reset UI, install apps, airplane mode.
	 */
	private static final String[] PARMS = { "WifiSettingsUI", "InvokeEnterpriseReset", "UnknownSources", "AirplaneMode" };

	/**
	 * Shared by the helpers and handed to each Device; a test that needs a different addon must
	 * replace it before building the Device.
	 */
	private MxAddonService addon = new MxAddonService();

	private static String parm(String name, String value) {
		return "<parm name=\"" + name + "\" value=\"" + value + "\"/>";
	}

	private static String all(String value) {
		StringBuilder parms = new StringBuilder();
		for (String name : PARMS) {
			parms.append(parm(name, value));
		}
		return request("4.2", parms.toString());
	}

	private boolean[] states() throws Exception {
		return new boolean[] { addon.getWiFiUIStatus(), addon.getEnterpriseResetUIStatus(), addon.getInstallAppsStatus(), addon.getAirplaneModeStatus() };
	}

	/**
	 * Reads the value of the named parm inside the reply's SettingsMgr characteristic.
	 */
	private static String answer(String reply, String name) {
		return MxAddonServiceManagerProxy.getParmValue(new AddonServiceManagerStub(reply), "SettingsMgr", name);
	}

	@Test
	public void eachParmTurnsItsSettingOnOffOrLeavesIt() throws Exception {
		Device device = new Device("6.0", addon).bind();
		device.send(all("1"));
		assertEquals("[true, true, true, true]", java.util.Arrays.toString(states()));
		device.send(all("2"));
		assertEquals("[false, false, false, false]", java.util.Arrays.toString(states()));
		// Value 0 leaves each setting as it is. WiFi UI and install apps are set directly here, so
		// only those two read true afterwards.
		addon.setWiFiUIStatus(true);
		addon.enableInstallApps();
		device.send(all("0"));
		assertEquals("[true, false, true, false]", java.util.Arrays.toString(states()));
	}

	@Test
	public void queriesAnswerOneForOnTwoForOffAndTheVersionName() throws Exception {
		Device device = new Device("6.0", addon).bind();
		addon.setWiFiUIStatus(true);
		addon.setAirplaneMode(true);
		// Version answers 1.0, not the device's MX version 6.0. The settings never turned on
		// answer 2.
		StringBuilder queries = new StringBuilder("<parm-query name=\"Version\"/>");
		for (String name : PARMS) {
			queries.append("<parm-query name=\"" + name + "\"/>");
		}
		String reply = device.send(request("4.2", queries.toString()));
		assertEquals("1.0", answer(reply, "Version"));
		assertEquals("1", answer(reply, "WifiSettingsUI"));
		assertEquals("2", answer(reply, "InvokeEnterpriseReset"));
		assertEquals("2", answer(reply, "UnknownSources"));
		assertEquals("1", answer(reply, "AirplaneMode"));
	}

	@Test
	public void anUnknownParmOrAnEmptyValueStopsTheRequest() throws Exception {
		Device device = new Device("6.0", addon).bind();
		String reply = device.send(request("4.2", parm("Brightness", "1") + parm("AirplaneMode", "1")));
		assertTrue(reply, reply.contains("<parm-error desc=\"Param type is not supported\" name=\"Brightness\" value=\"1\"/>"));
		// AirplaneMode follows the bad parm in both requests and still reads off at the end, so
		// neither request went past its error.
		reply = device.send(request("4.2", parm("WifiSettingsUI", "") + parm("AirplaneMode", "1")));
		assertTrue(reply, reply.contains("<parm-error desc=\"Param value is null or empty\" name=\"WifiSettingsUI\" value=\"\"/>"));
		assertFalse(addon.getAirplaneModeStatus());
	}

	@Test
	public void aWrongValueOrAFailedCallReportsAndGoesOnToTheNextParm() throws Exception {
		// An addon whose enableInstallApps reports failure, so UnknownSources with value 1 yields
		// an error entry.
		addon = new MxAddonService() {
			@Override
			public boolean enableInstallApps() {
				return false;
			}
		};
		Device device = new Device("6.0", addon).bind();
		String reply = device.send(request("4.2", parm("WifiSettingsUI", "7") + parm("UnknownSources", "1") + parm("AirplaneMode", "1")
				+ "<parm-query name=\"Version\"/>"));
		assertTrue(reply, reply.contains("<parm-error desc=\"Wrong value of parm\" name=\"WifiSettingsUI\" value=\"7\"/>"));
		assertTrue(reply, reply.contains("<parm-error desc=\"Error in enabling UnknownSources\" name=\"UnknownSources\" value=\"1\"/>"));
		assertTrue(reply, reply.contains("<parm name=\"Version\" value=\"1.0\"/>"));
		// The parm after the two errors was still applied, unlike the stop in the test above.
		assertTrue(addon.getAirplaneModeStatus());
	}

	@Test
	public void mx42AnswersNotSupportedForTheGatedParmsAndQueries() throws Exception {
		// At MX 4.2, WifiSettingsUI and the AirplaneMode query are refused, while
		// InvokeEnterpriseReset is still applied.
		Device device = new Device("4.2", addon).bind();
		String reply = device.send(request("4.2", parm("WifiSettingsUI", "1") + parm("InvokeEnterpriseReset", "1")
				+ "<parm-query name=\"AirplaneMode\"/>"));
		assertTrue(reply, reply.contains("<parm-error desc=\"This feature not supported in this OSX Version\" name=\"WifiSettingsUI\" value=\"1\"/>"));
		assertEquals("This feature not supported in this OSX Version", answer(reply, "AirplaneMode"));
		assertFalse(addon.getWiFiUIStatus());
		assertTrue(addon.getEnterpriseResetUIStatus());
	}

	@Test
	public void anUnknownQueryIsNotSupported() throws Exception {
		Device device = new Device("6.0", addon).bind();
		String reply = device.send(request("4.2", "<parm-query name=\"Brightness\"/>"));
		// The error's value repeats the queried name. After the reply the service has also
		// released its addon binding.
		assertTrue(reply, reply.contains("<parm-error desc=\"Param query is not supported\" name=\"Brightness\" value=\"Brightness\"/>"));
		assertTrue(device.addonUnbound());
	}
}
