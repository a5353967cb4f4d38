/*
 * Supplies the rows of a ListView of country names with their ISD codes. getCount reads the list
 * given to the constructor, but getView reads the fragment's results, so both must be the same
 * list. The search click listener passes the fragment's results as both. Each row view is inflated
 * once and then reused through a view holder kept in its tag.
 */
package in.zenvilin.location.adress.caller.name;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class CountryListAdapter extends BaseAdapter {
    public CountryListAdapter(IsdCodeFragment isdCodeFragment, Context context, ArrayList<HashMap<String, String>> list) {
        super();
        this.fragment = isdCodeFragment;
        this.items = list;
        this.inflater = LayoutInflater.from(context);
    }

    final IsdCodeFragment fragment;
    private LayoutInflater inflater;


    private ArrayList<HashMap<String, String>> items;

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }
    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever the rows change.
        return position;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CountryViewHolder itemView;
        // A null convertView means there is no recycled row, so a new one is inflated and its two
        // text views are looked up once.
        if(convertView == null) {
            convertView = this.inflater.inflate(R.layout.foto_country_list, null);
            itemView = new CountryViewHolder(this);
            itemView.isdCodeText = (TextView)convertView.findViewById(R.id.tv2);
            itemView.countryText = (TextView)convertView.findViewById(R.id.tv1);
            convertView.setTag(itemView);
        } else {
            itemView = (CountryViewHolder)convertView.getTag();
        }

        // Any exception, such as a missing key whose null value is then converted to text, is
        // swallowed. A recycled row then keeps the text it showed before.
        try {
            itemView.isdCodeText.setText(this.fragment.results.get(position).get("isdcodeval").toString());
            itemView.countryText.setText(this.fragment.results.get(position).get("country").toString());
        }catch(Exception e) {
        }
        return convertView;
    }
}
