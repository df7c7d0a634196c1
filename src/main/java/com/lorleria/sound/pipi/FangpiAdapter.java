/*
 * Supplies one grid cell per entry of the given Model array. getView inflates the night_item
 * layout, and a ViewHolder writes the model's title into the text view and stores the model as the
 * image view's tag. The holder itself is kept as the cell view's tag, so a click handler can read
 * the model and image view back from the tapped view.
 */
package com.lorleria.sound.pipi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class FangpiAdapter extends BaseAdapter{

	private Model[] ms;
	private Context context;
	public FangpiAdapter(Model[] ms, Context context)
	{
		this.ms = ms;
		this.context = context;
	}

	public int getCount() {
		return ms.length;
	}

	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		//判断ConvertView是否为空，如果为空就手动初始化获取，不为空直接使用并取holder
		View v=convertView;
		Model m = ms[position];
		ViewHolder holder=null;
		// A recycled view is reused only when its holder already shows this same model, because
		// the holder fills in text and tag once, at construction. Any other model gets a freshly
		// inflated view.
		if( v == null || ((ViewHolder) v.getTag()).getModel() != m ){
			v= LayoutInflater.from(context).inflate(R.layout.night_item, null);
			holder=new ViewHolder(v, m);
			v.setTag(holder);
		}else{
			holder=(ViewHolder) v.getTag();
		}

		return v;
	}

	class ViewHolder{
		private View baseView;
		private TextView title;
		private ImageView img;

		private Model model;

		public Model getModel() {
			return model;
		}

		public ViewHolder(View baseView, Model model){
			this.baseView=baseView;
			this.model = model;
			getText();
			getImg();

		}

		public TextView getText() {
			if(title==null){
				title=baseView.findViewById(R.id.ItemText);
				title.setText(model.getTitle());
			}
			return title;
		}

		public ImageView getImg() {
			if(img==null){
				img=baseView.findViewById(R.id.ItemImage);
				img.setTag(model);
			}
			return img;
		}
	}

}
