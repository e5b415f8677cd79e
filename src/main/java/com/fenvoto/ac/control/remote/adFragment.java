/*
 * This fragment inflates the ad layout and, once the host activity is created, loads a banner
 * request into its AdView, with emulators getting test ads.
 */
package com.fenvoto.ac.control.remote;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class adFragment extends Fragment {
	private AdView adView;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// getView is usable here because onCreateView has already returned the inflated layout.
		adView = this.getView().findViewById(R.id.adView);
		AdRequest adr = new AdRequest.Builder()
		.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
		.build();
		adView.loadAd(adr);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_layout, container,
				false);
		return view;
	}
}
