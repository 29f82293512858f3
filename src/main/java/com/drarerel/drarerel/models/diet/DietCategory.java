/*
 * Holds a diet category as read from JSON via Gson names and stored as a DBFlow model, with a
 * local autoincrement id beside the server id. loadAll queues a select of every stored category
 * and reports the list to a listener. Saving goes through saveAllAsync, which starts a thread
 * running DietCategorySaveTask; that task calls saveAllFromTask, which forwards to the private
 * saveAll that queues the batch save.
 */
package com.drarerel.drarerel.models.diet;

import java.io.Serializable;
import java.util.List;

public class DietCategory extends com.raizlabs.android.dbflow.structure.BaseModel implements Serializable {
	public long localId;
	@com.google.gson.annotations.SerializedName("id")
	public
	long serverId;
	@com.google.gson.annotations.SerializedName("imageUrl")
	private String imageUrl;
	@com.google.gson.annotations.SerializedName("locNames")
	private String locNames;
	@com.google.gson.annotations.SerializedName("name")
	private String name;

	/**
	 * No filter, so the listener gets every row in the table.
	 */
	public static void loadAll(com.raizlabs.android.dbflow.runtime.transaction.TransactionListener<List<DietCategory>> listener) {
		com.raizlabs.android.dbflow.runtime.TransactionManager.getInstance()
				.addTransaction(new com.raizlabs.android.dbflow.runtime.transaction.SelectListTransaction(
						new com.raizlabs.android.dbflow.sql.language.Select().from(DietCategory.class), listener));
	}

	/**
	 * Private, so outside the package the only way to save categories is saveAllAsync.
	 */
	private static void saveAll(List<DietCategory> items) {
		com.raizlabs.android.dbflow.runtime.transaction.process.ProcessModelInfo transaction = com.raizlabs.android.dbflow.runtime.transaction.process.ProcessModelInfo.withModels(items);

		com.raizlabs.android.dbflow.runtime.TransactionManager.getInstance().addTransaction(new com.raizlabs.android.dbflow.runtime.transaction.process.SaveModelTransaction(transaction));
	}

	public static void saveAllAsync(List<DietCategory> items) {
		new Thread(DietCategorySaveTask.create(items)).start();
	}

	static void saveAllFromTask(List items) {
		saveAll(items);
	}

	public long getServerId() {
		return serverId;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getLocNames() {
		return locNames;
	}

	public void setLocNames(String locNames) {
		this.locNames = locNames;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
