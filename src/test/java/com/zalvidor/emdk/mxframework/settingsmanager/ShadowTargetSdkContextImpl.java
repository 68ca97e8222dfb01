/*
 * Host fidelity for Robolectric, which refuses every implicit service intent: Android refuses one
 * only from an app that targets SDK 21 or higher. This shadow applies Android's rule, so the addon
 * service is bound by its action alone, as on a device, for this app, which targets SDK 19.
 */
package com.zalvidor.emdk.mxframework.settingsmanager;

import android.content.Intent;
import android.os.Build;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;

@Implements(className = "android.app.ContextImpl")
public class ShadowTargetSdkContextImpl extends ShadowContextImpl {
	@Override
	protected void validateServiceIntent(Intent service) {
		if (RuntimeEnvironment.getApplication().getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.LOLLIPOP) {
			super.validateServiceIntent(service);
		}
	}
}
