/*
 * Builds a screen where the user types an ISD code, picks from suggestions read from a code
 * database, and presses search to list the matching countries. onCreateView inflates the layout,
 * finds the button, result container, input and list, and loads the codes into the autocomplete.
 * It then hands clicks to IsdSearchClickListener. That listener reads and writes this fragment's
 * package-private fields directly: it fills results, sets matchingCodes and calls showError.
 * CountryListAdapter reads results when it draws rows.
 */
package in.zenvilin.location.adress.caller.name;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class IsdCodeFragment extends Fragment
{
    /**
     * The same strings appear as literal map keys in the search listener and in the adapter; a
     * change must be made in all three places.
     */
    private static final String COUNTRY_KEY = "country";
    private static final String ISD_CODE_KEY = "isdcodeval";
    Context context;
    CodeDatabase database;
    String[] isdCodeItems;
    String[] isdCodeNames;
    AutoCompleteTextView isdCodeInput;
    TextView messageView;
    TextView titleView;
    ListView resultList;
    Button searchButton;
    RelativeLayout resultLayout;
    /**
     * Raw list returned by findByIsdCode; the click listener casts its elements to LocationCode.
     */
    List matchingCodes;
    int selectedIndex;
    /**
     * Starts at 3 and goes up by one on each search click.
     */
    int clickCount;
    /**
     * The rows the result list shows, each a map with the keys country and isdcodeval. The
     * listener clears and refills it on every search.
     */
    ArrayList<HashMap<String, String>> results;

    public IsdCodeFragment() {
        this.results = new ArrayList<HashMap<String, String>>();
        this.clickCount = 3;
    }

        @Override
        public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
            // The application context, not the activity, serves the database and both adapters.
            this.context = this.getActivity().getApplicationContext();
            final View view = layoutInflater.inflate(R.layout.foto_isdcode_fragment, viewGroup, false);
            try {
                this.searchButton = (Button) view.findViewById(R.id.search);
                this.resultLayout = (RelativeLayout) view.findViewById(R.id.rellayout2);
                this.isdCodeInput = (AutoCompleteTextView) view.findViewById(R.id.autoCompleteTvIsdCode);
                this.resultList = (ListView) view.findViewById(R.id.isd_list);
            }
            catch (Exception ex) {}
    
            try {
                // A new CodeDatabase is built here; the search listener builds its own on each
                // click.
                this.database = new CodeDatabase(this.context);
                this.isdCodeItems = this.database.getIsdCodes();
            }
            catch (Exception ex) {}
            // Each suggestion uses the single_item layout, and the suggestions are the codes just
            // loaded.
            this.isdCodeInput.setAdapter(new ArrayAdapter<Object>(this.context, R.layout.single_item, this.isdCodeItems));
            // The listener keeps this fragment so that it can reach the fields above.
            this.searchButton.setOnClickListener(new IsdSearchClickListener(this));
            return view;
        }
    
        /**
         * Marks the input with the message in red. Nothing is shown when showError is false; an
         * empty message gives an empty span.
         */
        protected void showError(boolean showError, final String message) {
            try {
                final ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.RED);
                // The builder is made before the showError test, so a null message throws inside
                // the try and nothing is shown.
                final SpannableStringBuilder text = new SpannableStringBuilder(message);
                // The span covers the whole string, from 0 to message.length().
                text.setSpan(foregroundColorSpan, 0, message.length(), 0);
                if (showError) {
                    this.isdCodeInput.setError(text);
                }
            }
            catch (Exception ex) {}
        }
}
