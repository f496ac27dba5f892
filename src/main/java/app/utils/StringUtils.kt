package app.utils

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil

/** The branding forms' phone checks (app.branding2.SubmitValidator), read by libphonenumber. */
object StringUtils {
    /** A country code's and national number's digits ("447700900123"), split as [phone.parsePhoneNumber] splits them. */
    fun parsePhoneNumber(digits: String): Pair<String, String>? = phone.parsePhoneNumber(digits)

    /** Whether [nationalNumber] is a valid phone number of the country whose calling code is [countryCode] ("+44"). */
    fun isValidFullNumber(countryCode: String, nationalNumber: String): Boolean = try {
        PhoneNumberUtil.getInstance().let { it.isValidNumber(it.parse("+" + countryCode.removePrefix("+") + nationalNumber, null)) }
    } catch (e: NumberParseException) {
        false
    }
}
