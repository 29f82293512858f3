package com.drarerel.drarerel.misc;

import android.text.InputFilter;
import android.text.Spanned;

public class IntRangeInputFilter implements InputFilter {

	private int minValue, maxValue;

	public IntRangeInputFilter(int min, int max) {
		this.minValue = min;
		this.maxValue = max;
	}

	@Override
	public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

		try {
			// Dest minus the replaced range; source is then inserted at dstart, giving the text as
			// it would read after the edit.
			String output = dest.toString().substring(0, dstart) + dest.toString().substring(dend, dest.toString().length());
			int input = Integer.parseInt(output.substring(0, dstart) + source.toString() + output.substring(dstart, output.length()));

			if (isInRange(minValue, maxValue, input)) {
				return null;
			}
		} catch (NumberFormatException e) {
		}

		// Returning "" rejects the edit, also when the result does not parse; with range 1 to 100,
		// "12" plus "3" gives 123 and is rejected.
		return "";
	}

	private boolean isInRange(int a, int b, int c) {
		// Bounds may be passed in either order.
		return b > a ? c >= a && c <= b : c >= b && c <= a;
	}
}
