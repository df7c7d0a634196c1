/*
 * Supplies grid cells for an array of Model objects. getView inflates a night_item row for each
 * model and stores a ViewHolder as the row's tag. The holder finds the text and image views, sets
 * the text to the model's title and tags the image with the model. The activity's click handler
 * reads the holder back from the tag to learn which model a cell shows.
 */
package com.lorleria.sound.pipi;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class Gadapter extends BaseAdapter {
	private Model[] ms;
	private Context context;
	public Gadapter(Model[] ms, Context context)
	{
		this.ms = ms;
		this.context = context;
	}

	@Override
	public int getCount() {
		return ms.length;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not the Model; the model is reached through the row's
		// ViewHolder instead.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View rowView = convertView;
		ViewHolder viewHolder;
		Model p = ms[position];
		// A recycled view is reused only when its holder already belongs to this same model, since
		// the holder fills its views just once.
		if (rowView == null || ((ViewHolder) rowView.getTag()).getModel() != p) {
			// The cast requires the adapter to be built with an Activity as its context.
			LayoutInflater inflator = ((Activity) context).getLayoutInflater();

			rowView = inflator.inflate(R.layout.night_item, null);
			// The holder binds the title and image tag once, here; a recycled row of another model
			// is built anew.
			viewHolder = new ViewHolder(rowView, p);
			rowView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) rowView.getTag();
		}

		return rowView;
	}

	class ViewHolder {
		private TextView title;
		private ImageView img;
		private View baseView;
		private Model model;

		public Model getModel() {
			return model;
		}

		public ViewHolder(View baseView, Model model) {
			this.baseView = baseView;
			this.model = model;
			getText();
			getImg();
		}

		public TextView getText() {
			if (null == title) {
				title = baseView
						.findViewById(R.id.ItemText);
				title.setText(this.model.getTitle());
			}
			return title;
		}

		public ImageView getImg() {
			if (null == img) {
				img = baseView
						.findViewById(R.id.ItemImage);
				img.setTag(this.model);
			}
			return img;
		}
	}

}
