/*
 * Builds the rows of the blocked-contacts list straight from the owner's cursor. Each row shows
 * the name from column 1 and the number from column 2, a coloured circle with the name's first
 * letter, and a delete button wired to DeleteBlockListener with the row's position. The row count
 * comes from the cursor, and items carry no object or id, so a delete later re-reads the cursor at
 * that position. The owner's iconLayout and iconText are overwritten on each call, so they point
 * at the row built most recently.
 */
package in.zenvilin.location.adress.caller.name;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

/************* BlockListAdapter *************************************/
class BlockListAdapter extends BaseAdapter {
  Context context;
    final BlockListView owner;

  public  BlockListAdapter(BlockListView host,Context context) {
      this.owner=host;
    this.context = context;
  }

  public  BlockListAdapter(BlockListView host,BlockListView other) {
      this.owner=host;
  }

    @Override
    public int getCount() {
        return owner.cursor.getCount();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
        View blockItemView = convertView;
        // get layout directly from inflater
        try {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A new row is inflated on every call; convertView is only the value kept if inflation
            // throws.
            blockItemView = inflater.inflate(R.layout.foto_callblock_listview,
                    parent, false);
            // get texview object and set the values
            TextView textView = (TextView) blockItemView.findViewById(R.id.textview2);
            TextView rowNumberView=(TextView)blockItemView.findViewById(R.id.textview3);
            owner.iconLayout = (RelativeLayout) blockItemView.findViewById(R.id.circlerel);
            owner.iconText = (TextView) blockItemView.findViewById(R.id.idicon);
            // getvalues for each row.
            owner.cursor.moveToPosition(position);
            //circle background color picked by position
            try{
                // Colours cycle by position: with five colors, row 7 gets colors[7 % 5] =
                // colors[2]. A background that is not this layer and shape is left unchanged.
                GradientDrawable gDraw = (GradientDrawable) ((LayerDrawable)owner.iconLayout.getBackground())
                        .findDrawableByLayerId(R.id.shape_id);
                // set shape and color based on position/index
                gDraw.setColor(owner.colors[position % owner.colors.length]);
            }catch (Exception e)
            {}
            textView.setText(owner.cursor.getString(1));
            rowNumberView.setText(owner.cursor.getString(2));
            // when name as alphabet
            try {
                // An empty or null name makes this line throw, and the row then shows "U" for the
                // letter and "Unknown" for the name.
                owner.iconText.setText(owner.cursor.getString(1).substring(0, 1).toUpperCase().trim());
            } catch (Exception e) {
                owner.iconText.setText("U");
                textView.setText("Unknown");

            }
        } catch (Exception exception)
        {
            Toast.makeText(owner.getActivity(), "exception at LIST.", Toast.LENGTH_SHORT).show();
        }
        //Delete Button
        Button button=(Button) blockItemView.findViewById(R.id.deletebutton1);
        // The listener keeps only the position, so a delete acts on whatever the cursor holds at
        // that position when it is confirmed.
        DeleteBlockListener delete=new DeleteBlockListener(this,position);
        button.setOnClickListener(delete);
        return blockItemView;
  }
}
