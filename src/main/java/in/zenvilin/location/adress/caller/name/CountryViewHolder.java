/*
 * Caches a country row's two text views, so a recycled row needs no new view lookups.
 */
package in.zenvilin.location.adress.caller.name;

import android.widget.TextView;

class CountryViewHolder {
    TextView countryText;
    TextView isdCodeText;
    final CountryListAdapter adapter;

    CountryViewHolder(final CountryListAdapter adapter) {
        this.adapter = adapter;
    }
}
