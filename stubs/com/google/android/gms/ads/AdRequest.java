/*
 * Stand-in for the ad SDK's AdRequest, an outside service that is not rebuilt here: it only holds
 * the test devices that the request was built with.
 */
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public final class AdRequest {
	public static final String DEVICE_ID_EMULATOR = "emulator";
	private final List<String> testDevices;

	private AdRequest(List<String> testDevices) {
		this.testDevices = testDevices;
	}

	@Override
	public String toString() {
		return "AdRequest" + testDevices;
	}

	public static final class Builder {
		private final List<String> testDevices = new ArrayList<String>();

		public Builder addTestDevice(String deviceId) {
			testDevices.add(deviceId);
			return this;
		}

		public AdRequest build() {
			return new AdRequest(testDevices);
		}
	}
}
