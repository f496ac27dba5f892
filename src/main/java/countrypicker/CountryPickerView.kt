package countrypicker

import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

/**
 * The phone field's country-code picker (app/ui/PhoneFields.kt), which no file holds, in its
 * plainest form: a spinner of the calling codes libphonenumber knows ("+1", "+44", ...). The code
 * shown first, and each code picked, go to the listener.
 */
class CountryPickerView(context: Context) : Spinner(context) {
    private val codes = PhoneNumberUtil.getInstance().supportedCallingCodes.sorted()

    init {
        adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, codes.map { "+$it" })
    }

    /** Shows [code], or else the calling code of the network's country, the SIM's or the phone's locale. */
    fun setDefaultCountry(code: Int?, networkCountry: String?, simCountry: String?) {
        val country = listOf(networkCountry, simCountry, Locale.getDefault().country).firstOrNull { !it.isNullOrEmpty() }
        setCountryCode(code ?: PhoneNumberUtil.getInstance().getCountryCodeForRegion(country?.uppercase()))
    }

    /** Shows [code] (44 for "+44"); a code it does not know changes nothing. */
    fun setCountryCode(code: Int?) {
        if (code != null && code in codes) setSelection(codes.indexOf(code))
    }

    fun setOnCountrySelectedListener(listener: (String) -> Unit) {
        onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = listener("+${codes[position]}")

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
    }
}
