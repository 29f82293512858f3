/*
 * Models one numbered day of a diet, read from JSON through Gson names and stored with DBFlow,
 * linked to its diet by dietId. Each meal field holds a JSON array string; the matching Text
 * getter parses it and joins the entries with commas for display. Days sort by dayNumber through
 * compareTo. loadByDiet queues a select of one diet's days for a listener, and saveAllAsync starts
 * a thread running DietDaySaveTask, which goes through saveAllFromTask into saveAll to queue the
 * batch save.
 */
package com.drarerel.drarerel.models.diet;

import java.io.Serializable;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class DietDay extends com.raizlabs.android.dbflow.structure.BaseModel implements Serializable, Comparable{

	public long localId;
	@com.google.gson.annotations.SerializedName("id")
	private long serverId;

	@com.google.gson.annotations.SerializedName("diet")
	public long dietId;

	@com.google.gson.annotations.SerializedName("dayNumber")
	private int dayNumber;

	@com.google.gson.annotations.SerializedName("breakfast")
	private String breakfast;

	@com.google.gson.annotations.SerializedName("lunch")
	private String lunch;

	@com.google.gson.annotations.SerializedName("dinner")
	private String dinner;

	@com.google.gson.annotations.SerializedName("snack1")
	private String snack1;

	@com.google.gson.annotations.SerializedName("snack2")
	private String snack2;

	/**
	 * Raw Comparable: the argument is cast to DietDay, so comparing against any other type throws
	 * ClassCastException. Sorting days 3, 1, 2 gives 1, 2, 3.
	 */
	@Override
	public int compareTo(Object o) {
		return compareByDayNumber((DietDay) o);
	}

	/**
	 * Uses Integer.compareTo rather than subtraction, so extreme dayNumber values cannot overflow
	 * and flip the sign.
	 */
	public int compareByDayNumber(DietDay o) {
		return Integer.valueOf(dayNumber).compareTo(Integer.valueOf(o.getDayNumber()));
	}

	/**
	 * Returns an empty string for a null array. An entry that getString cannot read is skipped
	 * after its stack trace is printed. For ["oats","milk"] the builder holds "oats, milk, " after
	 * the loop, and the final delete removes the comma of that last separator.
	 */
	private String joinJsonArray(JSONArray array) {
		if (array == null) {
			return "";
		}
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < array.length(); i++) {
			try {
				b.append(array.getString(i));
				b.append(", ");
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		// Guards the delete: an empty array leaves the builder empty, and deleting at negative
		// indexes would throw.
		if (b.length() > 0) {
			b.delete(b.length() - 2, b.length() - 1);
		}
		return b.toString();
	}
	public static void saveAll(List<DietDay> items) {
		com.raizlabs.android.dbflow.runtime.transaction.process.ProcessModelInfo transaction = com.raizlabs.android.dbflow.runtime.transaction.process.ProcessModelInfo.withModels(items);

		com.raizlabs.android.dbflow.runtime.TransactionManager.getInstance().addTransaction(new com.raizlabs.android.dbflow.runtime.transaction.process.SaveModelTransaction(transaction));
	}

	public static void saveAllAsync(List<DietDay> items) {
		new Thread(DietDaySaveTask.create(items)).start();
	}

	static void saveAllFromTask(List items) {
		saveAll(items);
	}

	/**
	 * Asynchronous; the listener gets the rows whose dietId equals the argument, with no ORDER BY,
	 * so callers sort with compareTo when day order matters.
	 */
	public static void loadByDiet(long dietId, com.raizlabs.android.dbflow.runtime.transaction.TransactionListener<List<DietDay>> listener) {
		com.raizlabs.android.dbflow.runtime.TransactionManager.getInstance().addTransaction(new com.raizlabs.android.dbflow.runtime.transaction.SelectListTransaction(
				new com.raizlabs.android.dbflow.sql.language.Select().from(DietDay.class).where(DietDayTable.dietId.is(dietId)), listener));
	}

	public long getServerId() {
		return serverId;
	}

	public void setServerId(long serverId) {
		this.serverId = serverId;
	}

	public int getDayNumber() {
		return dayNumber;
	}

	public void setDayNumber(int dayNumber) {
		this.dayNumber = dayNumber;
	}

	public String getBreakfast() {
		return breakfast;
	}

	/**
	 * A null field gives null, text that is not a JSON array also gives null, and a valid array
	 * gives its entries joined with commas; the other Text getters work the same way.
	 */
	public String getBreakfastText() {
		try {
			return breakfast == null ? null : joinJsonArray(new JSONArray(breakfast));
		} catch (JSONException e) {
			return null;
		}
	}
	public void setBreakfast(String breakfast) {
		this.breakfast = breakfast;
	}

	public String getLunch() {
		return lunch;
	}

	public String getLunchText() {
		try {
			return lunch == null ? null : joinJsonArray(new JSONArray(lunch));
		} catch (JSONException e) {
			return null;
		}
	}

	public void setLunch(String lunch) {
		this.lunch = lunch;
	}

	public String getDinner() {
		return dinner;
	}

	public String getDinnerText() {
		try {
			return dinner == null ? null : joinJsonArray(new JSONArray(dinner));
		} catch (JSONException e) {
			return null;
		}
	}

	public void setDinner(String dinner) {
		this.dinner = dinner;
	}

	public String getSnack1() {
		return snack1;
	}

	public String getSnack1Text() {
		try {
			return snack1 == null ? null : joinJsonArray(new JSONArray(snack1));
		} catch (JSONException e) {
			return null;
		}
	}

	public void setSnack1(String snack1) {
		this.snack1 = snack1;
	}

	public String getSnack2() {
		return snack2;
	}

	public String getSnack2Text() {
		try {
			return snack2 == null ? null : joinJsonArray(new JSONArray(snack2));
		} catch (JSONException e) {
			return null;
		}
	}

	public void setSnack2(String snack2) {
		this.snack2 = snack2;
	}
}
