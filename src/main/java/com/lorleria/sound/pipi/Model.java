/*
 * One grid entry: an id, the raw sound resource id that the activity passes to MediaPlayer.create,
 * and the title the adapter shows in its cell.
 */
package com.lorleria.sound.pipi;

public class Model {

	private int sourcerId;
	private int id;
	private String title;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getSourcerId() {
		return sourcerId;
	}
	public void setSourcerId(int sourcerId) {
		this.sourcerId = sourcerId;
	}

	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}

	public Model(int id, int sourcerId, String title)
	{
		this.id = id;
		this.sourcerId = sourcerId;
		this.title = title;
	}
}
