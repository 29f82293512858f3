/*
 * Describes one row of a diet list: its viewType picks the layout, and the constructor used picks
 * the shared click listener, each of which opens the diet through the hosting activity.
 */
package com.drarerel.drarerel.models.diet;

import android.view.View;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.exercise.ViewUtils;
import com.drarerel.drarerel.ui.diet.DietActivity;

public class DietListItem {

	public int viewType;
	public int dayNumber;
	public String title;
	public String description;
	public final View.OnClickListener clickListener;

	/**
	 * Returns 0 for a viewType outside the three constants.
	 */
	public int getLayoutResId() {
		switch (viewType) {
			case VIEW_TYPE_HEADER:
				return R.layout.list_item_diet_day_header;
			case VIEW_TYPE_DAY:
				return R.layout.list_item_diet_day;
			case VIEW_TYPE_DESCRIPTION:
				return R.layout.header_diet_description;
		}

		return 0;
	}

	public static final int VIEW_TYPE_HEADER = 0, VIEW_TYPE_DAY = 1, VIEW_TYPE_DESCRIPTION = 2;

	/**
	 * The constructor that runs sets the listener independently of viewType; the three listener
	 * classes all call openDietActivity.
	 */
	public DietListItem(int viewType, String title, String description) {
		clickListener = DietHeaderClickListener.getInstance();
		this.viewType = viewType;
		this.title = title;
		this.description = description;
	}

	public DietListItem(int viewType, int dayNumber) {
		clickListener = DietDayClickListener.getInstance();
		this.viewType = viewType;
		this.dayNumber = dayNumber;
	}

	public DietListItem(int viewType, String description) {
		clickListener = DietDescriptionClickListener.getInstance();
		this.viewType = viewType;
		this.description = description;
	}

	/**
	 * Casts the activity found for the view to DietActivity, so the row must be shown inside one
	 * or the cast throws.
	 */
	static void openDietActivity(View view) {
		DietActivity activity = (DietActivity) ViewUtils.getActivity(view);
		activity.startDiet();
	}
}
