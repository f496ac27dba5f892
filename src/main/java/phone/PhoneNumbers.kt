package phone

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil

/**
 * [number], in full ("+44 7700 900123", or its digits without the "+"), as its country code
 * ("+44") and national number ("7700900123"), read by libphonenumber; null where it reads none.
 */
fun parsePhoneNumber(number: String): Pair<String, String>? = try {
    val parsed = PhoneNumberUtil.getInstance().parse("+" + number.removePrefix("+"), null)
    "+${parsed.countryCode}" to PhoneNumberUtil.getInstance().getNationalSignificantNumber(parsed)
} catch (e: NumberParseException) {
    null
}
