/*
 * The start: runs the service in its hosts (Robolectric for Android, the stand-ins in stubs/ for
 * the framework and the addon service) and sends it the request files named by -Drequests, in
 * order. -Dmx.version sets the framework's versionName, the device's MX version (default 6.0).
 * README.md gives the command.
 */
package com.zalvidor.emdk.mxframework.settingsmanager;

import com.zalvidor.emdk.mxaddonservice.MxAddonService;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceStart {
	@Test
	public void start() throws Exception {
		Device device = new Device(System.getProperty("mx.version", "6.0"), new MxAddonService()).bind();
		System.out.println("Registration received by the framework:\n" + device.framework.registration);
		System.out.println("DSD file: " + device.dsdFile + " (" + device.dsdFile.length() + " bytes)");
		for (String file : System.getProperty("requests", "").split(",")) {
			if (!file.isEmpty()) {
				String request = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
				System.out.println("Reply to " + file + ":\n" + device.send(request));
			}
		}
	}
}
