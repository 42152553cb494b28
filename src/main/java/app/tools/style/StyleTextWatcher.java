package app.tools.style;

import android.text.Editable;
import android.text.TextWatcher;

import app.ads.home.NumberStyleFragment;

/** Shows the typed digits in every number style; with nothing typed, all ten digits. */
public class StyleTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        NumberStyleFragment.styleAdapter.pattern = s.length() == 0 ? NumberStyleFragment.digits : s.toString();
        NumberStyleFragment.styleAdapter.notifyDataSetChanged();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
