/*
 * Feeds a list of TipItem entries into list rows. Each row comes from one layout, inflated only
 * when no old row is handed back for reuse, and its title, description, action text and background
 * are then set from the item at that position. Count and row content read the list passed to the
 * constructor on every call.
 */
package app.guide.pages;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.guide.freefire.skills.free.diamond.R;

import java.util.List;

public class TipsAdapter extends BaseAdapter {
    public List<TipItem> items;
    public Context context;

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A reused row still shows an earlier item's values, so every field below is set whether
        // the row was inflated or reused.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.itemguide, null);
        }

        TextView tituloTv = convertView.findViewById(R.id.TituloTruco);
        TextView descripcionTV = convertView.findViewById(R.id.DescripcionTruco);
        TextView accionTV = convertView.findViewById(R.id.AccionTruco);
        ConstraintLayout vista = convertView.findViewById(R.id.vista);
        tituloTv.setText(items.get(position).title);
        descripcionTV.setText(items.get(position).description);
        accionTV.setText(items.get(position).action);
        vista.setBackgroundResource(items.get(position).backgroundRes);

        return convertView;
    }

    public TipsAdapter(List<TipItem> items, Context context) {
        this.items = items;
        this.context = context;
    }
}
