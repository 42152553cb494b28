package com.rilixtech.widget.countrycodepicker;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.Locale;

/**
 * Stand-in for the rilixtech CountryCodePicker: a spinner of countries and their calling codes,
 * the selected code read back. O (on by default) asks h to pick the country of the SIM, else of
 * the device's locale.
 */
public class CountryCodePicker extends Spinner {
    private static final String[][] COUNTRIES = {{"IN", "91"}, {"US", "1"}, {"GB", "44"}, {"PK", "92"},
            {"BD", "880"}, {"ID", "62"}, {"BR", "55"}, {"NG", "234"}, {"EG", "20"}, {"SA", "966"},
            {"AE", "971"}, {"DE", "49"}, {"FR", "33"}, {"ES", "34"}, {"IT", "39"}, {"MX", "52"}};
    public boolean O = true;
    public TextView phoneNumberView;

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        String[] labels = new String[COUNTRIES.length];
        for (int i = 0; i < COUNTRIES.length; i++) {
            labels[i] = new Locale("", COUNTRIES[i][0]).getDisplayCountry() + " +" + COUNTRIES[i][1];
        }
        setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, labels));
    }

    public void setRegisteredPhoneNumberTextView(TextView view) {
        phoneNumberView = view;
    }

    /** Selects the country of the SIM card, or of the device's locale. */
    public void h() {
        TelephonyManager telephony = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
        String country = telephony == null ? "" : telephony.getSimCountryIso();
        if (country == null || country.isEmpty()) {
            country = Locale.getDefault().getCountry();
        }
        for (int i = 0; i < COUNTRIES.length; i++) {
            if (COUNTRIES[i][0].equalsIgnoreCase(country)) {
                setSelection(i);
            }
        }
    }

    /** The selected country's calling code, digits only. */
    public String getSelectedCountryCode() {
        return COUNTRIES[getSelectedItemPosition()][1];
    }
}
