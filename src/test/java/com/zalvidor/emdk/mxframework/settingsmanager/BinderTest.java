/*
 * Drives the binder interfaces through a proxy, the way a call from another process arrives. The
 * first test puts an addon service behind IMxAddonServiceManager.Stub.asInterface and checks that
 * booleans, strings, return codes and an out array come through. The second wraps the booted
 * service's binder in a foreign Binder, so MxFrameworkServiceStub.asInterface must hand back its
 * Proxy. It then sends a too-new DSD through both framework calls.
 */
package com.zalvidor.emdk.mxframework.settingsmanager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.zalvidor.emdk.mxaddonservice.IMxAddonServiceManager;
import com.zalvidor.emdk.mxaddonservice.MxAddonService;
import com.zalvidor.emdk.mxframework.IMxFrameworkService;
import com.zalvidor.emdk.mxframework.MxFrameworkServiceStub;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBinder;

/**
 * Calls that cross a proxy and a stub's onTransact, as between processes.
 */
@RunWith(RobolectricTestRunner.class)
public class BinderTest {
	@Test
	public void addonCallsKeepTheirArgumentsAndResults() throws Exception {
		// Records the two arguments the service side saw, to compare with what the caller passed.
		final String[] received = new String[2];
		MxAddonService service = new MxAddonService() {
			@Override
			public int addToHostsFileWithIP(String host, String ip) {
				received[0] = host;
				received[1] = ip;
				return 7;
			}

			@Override
			public int getIpFromHostsFile(String host, String[] ip) {
				// Writes into the caller's array, so the check below shows the out parameter
				// coming back through the proxy.
				ip[0] = "ip of " + host;
				return -2;
			}
		};
		IMxAddonServiceManager addon = IMxAddonServiceManager.Stub.asInterface(service);
		// Guards that the calls below go through the proxy class rather than straight to the
		// service object.
		assertEquals("MxAddonServiceProxy", addon.getClass().getSimpleName());
		assertTrue(addon.setAirplaneMode(true));
		assertTrue(service.getAirplaneModeStatus());
		assertTrue(addon.getAirplaneModeStatus());
		assertEquals(7, addon.addToHostsFileWithIP("printer", "printer-ip"));
		assertArrayEquals(new String[] { "printer", "printer-ip" }, received);
		String[] ip = new String[1];
		assertEquals(-2, addon.getIpFromHostsFile("printer", ip));
		assertEquals("ip of printer", ip[0]);
	}

	@Test
	public void frameworkRequestsFromAnotherBinderReachTheRequestHandler() throws Exception {
		final IBinder handler = new Device("6.0", new MxAddonService()).boot().onBind(new Intent());
		// A plain Binder has no local interface attached, so queryLocalInterface gives null and
		// asInterface wraps it in a Proxy; each transaction is passed on to the service's handler.
		IBinder remote = new Binder() {
			@Override
			protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
				return handler.transact(code, data, reply, flags);
			}
		};
		IMxFrameworkService settingsMgr = MxFrameworkServiceStub.asInterface(remote);
		assertFalse(settingsMgr instanceof MxFrameworkServiceStub);
		// Makes the requests appear to come from the framework's uid, as Device.send does.
		ShadowBinder.setCallingUid(Device.FRAMEWORK_UID);
		// A DSD above 4.2 is answered by the handler itself, without the addon service.
		String request = Device.request("4.3", "<parm name=\"AirplaneMode\" value=\"1\"/>");
		String refused = "desc=\"The DSD version is higher than current supported DSD 4.2\"";
		assertTrue(settingsMgr.processXML(request).contains(refused));
		Map<String, String> extras = new HashMap<String, String>();
		extras.put("caller", "framework");
		assertTrue(settingsMgr.processXmlRequest(request, extras).contains(refused));
	}
}
