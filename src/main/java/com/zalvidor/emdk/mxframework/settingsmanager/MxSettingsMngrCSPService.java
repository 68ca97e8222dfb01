/*
 * Runs as an Android service that registers a SettingsMgr handler with the framework service and
 * then answers the XML requests the framework sends back. On each start it binds the framework
 * service, and FrameworkServiceConnection sends the registration built from the asset read in
 * onCreate, then unbinds and stops the service. Requests arrive through the binder returned by
 * onBind, are checked by FrameworkRequestHandler and reach processRequest. That method binds the
 * addon service, waits for AddonServiceConnection to fill the static addonService, runs each parm
 * and query through a SettingsCharacteristic, and unbinds. registrationXml must be set in onCreate
 * before any connection callback reads it.
 */
package com.zalvidor.emdk.mxframework.settingsmanager;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import com.zalvidor.emdk.mxaddonservice.IMxAddonServiceManager;
import com.zalvidor.emdk.mxframework.IMxFrameworkService;
import com.zalvidor.emdk.mxframework.MxFrameworkServiceStub;
import com.zalvidor.emdk.xml.AddonServiceManagerStub;
import com.zalvidor.emdk.xml.MxAddonServiceManagerProxy;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

public class MxSettingsMngrCSPService extends Service {
	/**
	 * Static switch read by every class here; when false nothing is logged, including the
	 * registration XML and request bodies.
	 */
	public static Boolean debugLogging = false;
	
	/**
	 * The whole registration asset as one line of trimmed text; null when the asset cannot be
	 * read.
	 */
	String registrationXml = null;
	/**
	 * Set and cleared only by FrameworkServiceConnection; null until the bind made in
	 * onStartCommand connects.
	 */
	IMxFrameworkService frameworkService;
	/**
	 * Passed through TokenDecoder by FrameworkServiceConnection and written as the ETV parm of the
	 * registration; assigned again on every onCreate.
	 */
	static String keyData;

	/**
	 * Lowest Build.VERSION.SDK_INT for which FrameworkRequestHandler processes a request; below it
	 * every request gets a characteristic error.
	 */
	static int minSdkVersion = Build.VERSION_CODES.KITKAT;
	
	/**
	 * Static so that AddonServiceConnection can publish the binder here; processRequest polls it
	 * in waitForAddonService and hands it to the parm handler.
	 */
	static IMxAddonServiceManager addonService;

	/**
	 * The device's MX version: the versionName of the installed framework package, read in
	 * onCreate; "" when that package is absent.
	 */
	static String mxVersion = "";

	ServiceConnection frameworkConnection = new FrameworkServiceConnection(this);
	private final MxFrameworkServiceStub frameworkCallback = new FrameworkRequestHandler(this);
	private ServiceConnection addonConnection = new AddonServiceConnection(this);

	@Override
	public IBinder onBind(Intent intent) {
		// Every client binding gets the same handler, so requests are handled by
		// FrameworkRequestHandler and never pass through onStartCommand.
		return frameworkCallback;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Must be set before onStartCommand binds the framework service, because the registration
		// sent on connect reads it.
		keyData = "EC5ED862DEDDDCECD1DAD5F65A945A2BD1DDDDDDD9DCD85ED874EC5ED878DEDDDCDE5EDDDDDC70D8958BC230DCD67FBD746825CB2D7C353EDA7D95EE644285A988142153C4F253879EB8C8FD4DCD97618058E39817168CC60912EB632257C8038AABBEE95A975CDECC948EA238E0647F8389F5B7A9791B2A3C006B1EE92E82C1DF5BE9897A953E47E634A61F4D541730D526E97FE5CB98FCA246EB36CC0D6BF78EE3AFB1A589230C59EEAD5183C871C1B829681EC9875BB17D15D8115C8B1D31EACE63F33AEB7921855C0D3C7FFD9B801C8FD39F0F6428C70D8A7B20C28F32EF69B6C1EA4C54DE5A22FA1BC4D3D6228BDD825BBAFA54C3FC0F4C25B83275745782E1CFD279B3771B3A2DB31458A160383796F83DE8D5A63C9F7C5AEC45C059A97261C5C6456BDEDFDDDCDDDE5EDDDCF0DD48657FDD5DF5EB52228B21256CF5C4B0B45D12AAC5BC259905DC3691EB985ED0E46501784C6AE6D4FD7427A27CC0D712ED6CB92A16F5124BF0956EB4E7D5D57CA1593FD833BE0DBD56E0DDEE764C881119102DA113179BB8B41474928BCE9F08725B8BCC61F8432A706218DACF12312C06EE413B894EEDFB2AD07DA026EFF4A9131C3824440B3BB868B5390FA12DB3428345E27C534E567233368A67DB04560F86B5CD1A49702429DCB3058C299940984534CDAB7791C5A56A6910D964FC9245C6DBA102D1263A5DF219C77A1D0660683EAE4012998CB56A65B67157B337D17E124BBBDAF01C67E57954597B78B371E416E7A9F093291EF353A7D5AB52EDDE5D5DDC3C777CA529A51F4C7887D5A047AB7C9FEEA7306E5C7453721FAC273EF627A91ED08C92225AC49397ACAC267C71547B592B06C71742D22C3D473322E740E8DBF19B41550ADEE4CA4539BD760C94325155E6997A4E7FA4861066BCDDF27B892891DC684C949FC839E2D2132E4B733ECA96A688008774A9CE3234044DA8724AAA79DE5D5DDC18DDDED253B6EB8CC16E2C9A5AEE0639DDD3F4B3531CB362D36BAAE1D3FD9C705BF8CA22C4C2CAFB1FB4844E8EC98B79BF9ECE70A014709E894877E3735A0FF6CEAD824CE65F7CE7198C9E1FE44F91463BB18B2CDA88FD912B8303FCA8E1BF9D5056F4574A0F037F65D6D21108068DDB7CB3ED0E3CA0D86EF0179FF73DD2E0F7DE5D5CA91BDFC9B0F2F0379EA11A2B83640EAA3B40EBA990F9CD9144A3E29092F8D04FAD95C4BCF15F1431139CF63E04493200E4CA961F338F2117DB7498F64F68BE421ACCE0C91450DA71C27A4445C33E5274D96499428D673EE1643ABFE4990469A1E459B3716EC002FCF2E77020233FCD68ADA80FC335774AD98CBF8B619B842D8DDE5D5DDC56DDF76D48142875E89CD5B142536CCCD132029572714CDCDE4C36B34FAB4A8D3F099987FFFCD725AF8019DC9D97997631A484F146726C47D8FA35B07136DC9883EB2F41C54ACF20DD6D1D8CEF9958C2118F330A0C413709E544DB9E4E497A519C7BDAB99E51B775478365506F4EDF2746666CC6D6A99B05F0EC2D066F874E5DDE5D5DDC5A5D35AA7F284CCC7F9472659BFCE9CB5F342CFB2B78324850BD05B1C7E3998683D727AD53AFB8AC4BCA9B9329C5416A47E568975AD7DF7E3EEB7DD7DC6B1B34A0E353EA03DF0C95FD4BBF0D594922FC4C0B74222F261DB828223977A61B3F38A007C3B2CC1B358F1AD21E5849655674D70D690D22BCFDAB0F97527E73566D63";
		try {
			mxVersion = getPackageManager().getPackageInfo("com.zalvidor.emdk.mxframework", 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			mxVersion = "";
		}
		registrationXml = readAssetText("SettingsMgrRegistration.xml");
		AddonServiceManagerStub registrationDoc = new AddonServiceManagerStub(registrationXml);
		// Takes the first CspMgr characteristic; its DsdFile parm names the path the bundled DSD
		// asset is copied to, so that path comes from the registration asset.
		String[] cspCharacteristics = MxAddonServiceManagerProxy.getCharacteristics(registrationDoc, "CspMgr");
		AddonServiceManagerStub cspDoc = new AddonServiceManagerStub(cspCharacteristics[0]);
		String fileName = MxAddonServiceManagerProxy.findParmValue(cspDoc, "DsdFile");
		copyAssetToFile("MxSettingsMgrCSP.dsd", fileName);
		if (debugLogging) {
			Log.d("MxSettingsMngrCSPService", "onCreate = " + registrationXml);
		}
	}

	/**
	 * Reads an asset line by line, trims each line and joins the lines with no separator, so
	 * indentation and line breaks vanish: lines "  <a>" and " </a> " give "<a></a>". Any failure,
	 * including a missing asset, prints the trace and returns null.
	 */
	private String readAssetText(String fileName) {
		AssetManager mngr = getAssets();
		InputStream is = null;
		try {
			is = mngr.open(fileName);
			BufferedReader reader = new BufferedReader(new InputStreamReader(is));
			StringBuilder sb = new StringBuilder();
			String data;
			while ((data = reader.readLine()) != null) {
				sb.append(data.trim());
			}
			reader.close();
			if (debugLogging)
				Log.d("MxSettingsMngrCSPService", "getXml: >> sb.toString() = " + sb.toString());
			return sb.toString();
		} catch (final Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public int onStartCommand(final Intent intent, final int flags, final int startId) {
		if (debugLogging) {
			Log.d("MxSettingsMngrCSPService", "onStartCommand: flags=" + flags + " startId=" + startId + " intent=" + intent);
		}
		// Each start command binds again; the registration is sent when the connection arrives,
		// not here.
		bindFrameworkService();
		// START_NOT_STICKY: if the process is killed, the system does not restart the service
		// until another start command comes.
		return START_NOT_STICKY;
	}

	private void bindFrameworkService() {
		// Bind to MxFramework Service
						final Intent bindServiceIntent;
						bindServiceIntent = new Intent();
						// Explicit component, so only that framework service class is bound.
						bindServiceIntent.setComponent(new ComponentName("com.zalvidor.emdk.mxframework", "com.zalvidor.emdk.mxframework.MxFrameworkService"));
						// A false result from bindService only changes what is logged; no retry
						// follows.
						boolean bBind = bindService(bindServiceIntent, frameworkConnection, Service.BIND_AUTO_CREATE);
						if (bBind) {
							if (debugLogging) {
							Log.d("MxSettingsMngrCSPService", "bindAidlMxFrameworkService:  bindServiceIntent="
									+ bindServiceIntent);
							}
						} else {
							if (debugLogging) {
							Log.e("MxSettingsMngrCSPService", "bindAidlMxFrameworkService: bBind=" + bBind);
							}
						}
	}

	/**
	 * Accepts a binder call only when the package name for the calling UID equals the framework
	 * package, ignoring case. It must run on the thread of the incoming call so that getCallingUid
	 * reflects the caller.
	 */
	final boolean isCallerAuthorized() {
		final int callingUid = Binder.getCallingUid();
		final PackageManager packageMgr = getPackageManager();
		final String packageWhichSpawnedService = packageMgr.getNameForUid(callingUid);
		return packageWhichSpawnedService.equalsIgnoreCase("com.zalvidor.emdk.mxframework");
	}
	/**
	 * Compares the SettingsMgr characteristic version as floats against 4.2: "4.0" and "4.2" pass,
	 * "4.3" fails, and a request with no version passes.
	 */
	final boolean isVersionSupported(final String requestedDsd){
		final AddonServiceManagerStub config = new AddonServiceManagerStub(requestedDsd);
		final String userDSDVersion = MxAddonServiceManagerProxy.getCharacteristicVersion(config, "SettingsMgr");
		final String supported_DSDVersion = "4.2";
		if (userDSDVersion == null)
			return true;
		return Float.valueOf(userDSDVersion) <= Float.valueOf(supported_DSDVersion);
	}
	
	/**
	 * Runs the parms, then the queries, on one request document and returns XML text; with no parm
	 * failures and no queries the returned text is the request itself. A STATUS_RETRY parm swaps
	 * both dsData and doc for the handler's error document, and processing goes on. A
	 * STATUS_ERROR parm or query returns the handler's status at once, and an exception from a
	 * parm is printed and that parm skipped.
	 */
	final String processRequest(String dsData) {

		String reasonNames[] = new String[1];
		String reasonValues[] = new String[1];
		String reasonDescriptions[] = new String[1];
		// The result of bindAddonService is ignored. waitForAddonService returns after at most 100
		// polls of 30 ms (about 3 seconds) whether or not the binder arrived, and a still-null
		// addonService makes each parm with a value report a Binding Error.
		bindAddonService();
		waitForAddonService();

		String returnString = null;
		AddonServiceManagerStub doc = new AddonServiceManagerStub(dsData);
		// Get Type information. SettingsMgr type only can be suppported by this
		// service
		String type[] = MxAddonServiceManagerProxy.getChildNames(doc);
		// Only the first characteristic type is checked; any other type returns an error document
		// built without the request.
		if (!type[0].equalsIgnoreCase("SettingsMgr")) {
			reasonNames[0] = "Reason";
			reasonValues[0] = "Not Found";
			reasonDescriptions[0] = "Characteristic Types is not Settings Mgr";
			AddonServiceManagerStub resultDoc = MxAddonServiceManagerProxy.buildElementDocument(null, "SettingsMgr", "Characteristic Error",
					reasonNames, reasonValues, reasonDescriptions);
			returnString = resultDoc.toXml(false);
			unbindAddonService();
			return returnString;
		}

		if (debugLogging) {
			Log.d("MxSettingsMngrCSPService", "Type is " + type[0]);
		}

		// A new handler per request, so status and result code never carry over between requests.
		paramHandler = new SettingsCharacteristic(this, addonService);

		// Handle param
		// Get the param names
		String[] paramTypes = MxAddonServiceManagerProxy.getParmNames(doc, "SettingsMgr");

		// process each param
		for (int i = 0; i < paramTypes.length; i++) {
			if (debugLogging) {
				Log.d("MxSettingsMngrCSPService", "param Type is " + paramTypes[i]);
			}
			int resultCode = SettingsCharacteristic.STATUS_OK;
			try {
				resultCode = paramHandler.executeWithValue(paramTypes[i].trim(),
						MxAddonServiceManagerProxy.getParmValue(doc, "SettingsMgr", paramTypes[i]).trim(), doc);
				if (SettingsCharacteristic.STATUS_RETRY == resultCode){
					// Later parms and queries, and the query response, then work on this error
					// document.
					dsData = paramHandler.getStatusMessage();
					doc = new AddonServiceManagerStub(dsData);
				} else if (SettingsCharacteristic.STATUS_ERROR == resultCode) {
					dsData = paramHandler.getStatusMessage();
					unbindAddonService();
					return dsData;
				}
			} catch (Exception e) {
				if (debugLogging) {
					Log.d("MxSettingsMngrCSPService", "param Type Exception " + e.getMessage());
				}
				e.printStackTrace();
			}
		}

		// handle query
		String[] queryType = MxAddonServiceManagerProxy.getParmQueryNames(doc, "SettingsMgr");
		if (debugLogging) {
			Log.d("MxSettingsMngrCSPService", "param Query length" + queryType.length);
		}

		String data[] = null;
		// data stays null when there are no queries, so buildQueryResponse is skipped and dsData
		// is returned as it stands.
		if (queryType.length > 0) {
			data = new String[queryType.length];
		}

		if (queryType != null) {
			for (int k = 0; k < queryType.length; k++) {
				int resultCode = SettingsCharacteristic.STATUS_OK;
				if (debugLogging) {
					Log.d("MxSettingsMngrCSPService", "param Query is " + queryType[k]);
				}
				try {
					// On success the handler's status holds the answer, such as the package
					// versionName for VERSION, stored at the same index as its query name.
					resultCode = paramHandler.execute(queryType[k].trim(), doc);
					if (SettingsCharacteristic.STATUS_ERROR == resultCode) {
						dsData = paramHandler.getStatusMessage();
						unbindAddonService();
						return dsData;
					}
					data[k] = paramHandler.getStatusMessage();

				} catch (Exception e) {
					// An exception leaves data[k] null and the loop moves on to the next query.
					if (debugLogging) {
						Log.d("MxSettingsMngrCSPService", "param query Exception " + e.getMessage());
					}
				}
			}
			if ((data != null) && (data.length > 0)) {
				// Pairs each query name with its answer by index to form the response.
				dsData = MxAddonServiceManagerProxy.replaceTokens(doc, queryType, data);
	
			}
		}
		unbindAddonService();
		return dsData;
	}

	/**
	 * Service caller helper to bind to the Mx addon service manager.
	 */

	private boolean bindAddonService() {

		// Binds by action name rather than by component; a SecurityException is printed and
		// reported as false.
		boolean isBinded = false;
		Intent bindServiceIntent = new Intent("com.zalvidor.emdk.proxyframework.IMxAddonServiceManager");
		try {
			isBinded = bindService(bindServiceIntent, addonConnection, Service.BIND_AUTO_CREATE);
		} catch (SecurityException se) {
			se.printStackTrace();
		}
		return isBinded;
	}
	private void unbindAddonService() {
		// Unbinds only once the connection has delivered a binder; if the wait ran out, nothing is
		// unbound here.
		if (addonService != null) {
			unbindService(addonConnection);
		}
	}


	/**
	 * Copies an asset to outFileName in 1024-byte chunks, then runs chmod 644 so that other
	 * processes can read the file. An exception ends the copy and is printed; both streams are
	 * closed either way.
	 */
	public void copyAssetToFile(String assetFileName, String outFileName) {
			try (InputStream ins = getAssets().open(assetFileName);
					OutputStream outs = new FileOutputStream(outFileName)) {
				int read = 0;
				byte[] buffer = new byte[1024];
				while ((read = ins.read(buffer)) > 0) {
					outs.write(buffer, 0, read);
				}
				outs.flush();
				outs.close();
				ins.close();
				Runtime.getRuntime().exec("chmod 644 " + outFileName);

			} catch (Exception e) {
				e.printStackTrace();
			}

	}
	

	
	/**
	 * Polls addonService every 30 ms, up to 100 times; an interrupt skips the increment and tries
	 * again. Returns true exactly when a binder has arrived.
	 */
	public boolean waitForAddonService() {
		int i = 0;

		while (addonService == null) {
			if (i < 100) {
				try {
					Thread.sleep(30);
					i++;
				} catch (InterruptedException ex) 

				{
				}
			} else {
				break;
			}
		}

		if (addonService == null) {
			return false;
		} else {
			return true;
		}

	}

	/**
	 * Replaced at the start of each processRequest call and read only within that call.
	 */
	private SettingsCharacteristic paramHandler;
	
}
