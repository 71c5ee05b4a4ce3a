/*
 * Forwards every click on the view it is set on to the map fragment's car-list handler. Instances
 * come only from the static factory, because the constructor is private.
 */
package com.rennedex.jingkaicar.ui.longrent;

import android.view.View;

final class LongRentClickListener implements View.OnClickListener {

	private final LongRentMapFragment fragment;

	private LongRentClickListener(LongRentMapFragment fragment) {
		this.fragment = fragment;
	}

	public static View.OnClickListener create(LongRentMapFragment fragment) {
		return new LongRentClickListener(fragment);
	}

	@Override
	public void onClick(View view) {
		fragment.onCarListClick(view);
	}
}
