/*
 * Handles a press of the ISD search button. It hides and clears the previous results and trims the
 * typed code. It then asks a new CodeDatabase for matches, turns each match into a row of country
 * name and typed code, and binds a new CountryListAdapter over the fragment's results. Empty input
 * and no matches each put a red error on the input, and any exception shows a short toast.
 */
package in.zenvilin.location.adress.caller.name;

import android.view.View;
import android.widget.Toast;

import java.util.HashMap;
import java.util.List;

class IsdSearchClickListener implements View.OnClickListener
    {
        final IsdCodeFragment fragment;
        
        IsdSearchClickListener(final IsdCodeFragment fragment) {
            this.fragment = fragment;
        }
        
        @Override
        public void onClick(final View view) {
            try {
                ++this.fragment.clickCount;
                // Hidden before the lookup, so a search with no match leaves no old list on
                // screen.
                this.fragment.resultLayout.setVisibility(View.GONE);
                this.fragment.results.clear();
                // The trim makes input of only spaces count as empty: "  " gives length 0 and the
                // "Enter any ISD code." error.
                final String isdCode = this.fragment.isdCodeInput.getText().toString().trim();
                if (isdCode.length() > 0) {
                    this.fragment.database = new CodeDatabase(this.fragment.context);
                    this.fragment.matchingCodes = this.fragment.database.findByIsdCode(isdCode);
                    if (this.fragment.matchingCodes.size() > 0) {
                        for (final LocationCode locationCode : (List<LocationCode>) this.fragment.matchingCodes) {
                            final HashMap<String, String> row = new HashMap<String, String>();
                            row.put("country", locationCode.getName());
                            // Every row carries the code the user typed, not a value read from the
                            // match.
                            row.put("isdcodeval", isdCode);
                            this.fragment.results.add(row);
                            // Set inside the loop, so the list turns visible once one match
                            // exists.
                            this.fragment.resultLayout.setVisibility(View.VISIBLE);
                        }
                        // Passes the fragment's own results list, which getView also reads, so the
                        // row count and row content agree.
                        this.fragment.resultList.setAdapter(new CountryListAdapter(this.fragment, this.fragment.context, this.fragment.results));
                    }
                    else {
                        this.fragment.showError(true, "Invalid ISD code.");
                    }
                }
                else {
                    this.fragment.showError(true, "Enter any ISD code.");
                }
            }
            catch (Exception ex) {
                // Any failure during the lookup ends in this short toast instead of a crash.
                Toast.makeText(this.fragment.getActivity(), "exception at db.", Toast.LENGTH_SHORT).show();
            }
        }
    }
