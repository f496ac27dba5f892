/*
 * Maps small 1-based integer codes to fixed label strings, and adds a few string, map, reflection
 * and UI helpers. Each mapper is a when over literal codes. Those ending in else "null" return
 * that four-letter text for an unlisted code, while keyAlgorithmName, networkTypeName,
 * networkTypeConstant and toByteValue throw NullPointerException, including for 0. The object
 * holds no fields, so the functions share no state and can be called in any order.
 */
package app.codes

import app.async.Completion
import app.dispatch4.ValueArrays
import app.flow.ActionSource
import app.flow.ValueCollector
import app.reflect.PropertyMeta
import app.repo.RepoSuspendAdapter
import app.ui.navigation.ObservableState
import app.ui.navigation.UiComposer
import app.ui4.StateResetAction
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection

object CodeLabelsMerged {
  /**
   * Builds a MutablePropertyReference1Impl from the owner class, property name, JVM getter
   * descriptor and flags, then returns what Reflection.b gives for it.
   */
  fun reflectProperty(owner: Class<*>, name: String, signature: String, flags: Int): PropertyMeta =
      Reflection.b(
          MutablePropertyReference1Impl(owner, name, signature, flags)
      )

  /**
   * Codes 1 to 6 name key algorithms, so 4 gives ECDSA, while 0 or 7 give the text "null" and
   * never a null reference.
   */
  fun keyAlgorithmLabel(code: Int): String =
      when (code) {
        1 -> "ANON"
        2 -> "RSA"
        3 -> "DSA"
        4 -> "ECDSA"
        5 -> "ED25519"
        6 -> "ED448"
        else -> "null"
      }

  /**
   * Uses the same table as keyAlgorithmLabel, but an unlisted code throws NullPointerException
   * instead of returning text.
   */
  fun keyAlgorithmName(code: Int): String =
      when (code) {
        1 -> "ANON"
        2 -> "RSA"
        3 -> "DSA"
        4 -> "ECDSA"
        5 -> "ED25519"
        6 -> "ED448"
        else -> throw NullPointerException()
      }

  /**
   * Passes 12 to ValueArrays.values, which equals the number of codes the network mappers below
   * accept.
   */
  fun networkTypeValues(): IntArray = ValueArrays.values(12)

  /**
   * Gives lower-case names for codes 1 to 12, so 3 gives network_wifi, and any other code throws.
   */
  fun networkTypeName(code: Int): String =
      when (code) {
        1 -> "network_not_connected"
        2 -> "network_ethernet"
        3 -> "network_wifi"
        4 -> "network_wimax"
        5 -> "network_bluetooth"
        6 -> "network_2G"
        7 -> "network_3G"
        8 -> "network_4G"
        9 -> "network_5G"
        10 -> "network_mobile_other"
        11 -> "network_cellular"
        12 -> "network_other"
        else -> throw NullPointerException()
      }

  /**
   * Gives upper-case names in the same order as networkTypeName, so 3 gives NETWORK_WIFI, and
   * unlisted codes throw.
   */
  fun networkTypeConstant(code: Int): String =
      when (code) {
        1 -> "NETWORK_NOT_CONNECTED"
        2 -> "NETWORK_ETHERNET"
        3 -> "NETWORK_WIFI"
        4 -> "NETWORK_WIMAX"
        5 -> "NETWORK_BLUETOOTH"
        6 -> "NETWORK_2G"
        7 -> "NETWORK_3G"
        8 -> "NETWORK_4G"
        9 -> "NETWORK_5G"
        10 -> "NETWORK_MOBILE_OTHER"
        11 -> "NETWORK_CELLULAR"
        12 -> "NETWORK_OTHER"
        else -> throw NullPointerException()
      }

  /**
   * Uses the same table as networkTypeConstant, but an unlisted code returns the text "null", so
   * the result is never a null reference.
   */
  fun networkTypeConstantOrNull(code: Int): String =
      when (code) {
        1 -> "NETWORK_NOT_CONNECTED"
        2 -> "NETWORK_ETHERNET"
        3 -> "NETWORK_WIFI"
        4 -> "NETWORK_WIMAX"
        5 -> "NETWORK_BLUETOOTH"
        6 -> "NETWORK_2G"
        7 -> "NETWORK_3G"
        8 -> "NETWORK_4G"
        9 -> "NETWORK_5G"
        10 -> "NETWORK_MOBILE_OTHER"
        11 -> "NETWORK_CELLULAR"
        12 -> "NETWORK_OTHER"
        else -> "null"
      }

  fun phoneNumberErrorName(code: Int): String =
      when (code) {
        1 -> "INVALID_COUNTRY_CODE"
        2 -> "NOT_A_NUMBER"
        3 -> "TOO_SHORT_AFTER_IDD"
        4 -> "TOO_SHORT_NSN"
        5 -> "TOO_LONG"
        else -> "null"
      }

  fun workerStateName(code: Int): String =
      when (code) {
        1 -> "CONFIGURED"
        2 -> "STARTED"
        3 -> "PAUSED"
        4 -> "STOPPING"
        5 -> "PENDING_START"
        6 -> "PENDING_START_PAUSED"
        7 -> "PENDING_RELEASE"
        8 -> "ERROR"
        9 -> "RELEASED"
        else -> "null"
      }

  /**
   * Code 1 gives ALL and 8 gives NONE, while 0 or 9 give "null".
   */
  fun logLevelName(code: Int): String =
      when (code) {
        1 -> "ALL"
        2 -> "TRACE"
        3 -> "DEBUG"
        4 -> "INFO"
        5 -> "WARN"
        6 -> "ERROR"
        7 -> "WTF"
        8 -> "NONE"
        else -> "null"
      }

  fun hierarchyTypeName(code: Int): String =
      when (code) {
        1 -> "SUPERTYPE"
        2 -> "COMMON"
        else -> "null"
      }

  fun phoneNumberFormatName(code: Int): String =
      when (code) {
        1 -> "FROM_NUMBER_WITH_PLUS_SIGN"
        2 -> "FROM_NUMBER_WITH_IDD"
        3 -> "FROM_NUMBER_WITHOUT_PLUS_SIGN"
        4 -> "FROM_DEFAULT_COUNTRY"
        5 -> "UNSPECIFIED"
        else -> "null"
      }

  fun phoneNumberLeniencyName(code: Int): String =
      when (code) {
        1 -> "INFLEXIBLE"
        2 -> "FLEXIBLE_UPPER_BOUND"
        3 -> "FLEXIBLE_LOWER_BOUND"
        else -> "null"
      }

  // Maps the 1-based code to its byte value; codes 5 and 6 skip to 7 and 8.
  fun toByteValue(code: Int): Byte =
      when (code) {
        // Codes 1 to 4 drop by one, so 3 gives 2, and any code outside 1 to 6 throws
        // NullPointerException.
        1 -> 0
        2 -> 1
        3 -> 2
        4 -> 3
        5 -> 7
        6 -> 8
        else -> throw NullPointerException()
      }

  // Stores value under key and hands back the separate result char.
  fun putChar(value: Char, map: HashMap<Char?, Char?>, key: Char?, result: Char): Char? {
    // HashMap.put replaces any earlier value under key and allows a null key, and the old value is
    // discarded.
    map.put(key, value)
    return result
  }

  /**
   * Wraps collector and index in a RepoSuspendAdapter, hands it with completion to action.collect
   * and returns whatever collect returns.
   */
  fun callSuspend(collector: ValueCollector<*>, index: Int, action: ActionSource, completion: Completion): Any? =
      action.collect(
          RepoSuspendAdapter(
              collector,
              index
          ),
          completion
      )

  /**
   * Returns the builder rather than a String so callers can keep appending, so ("a", "b") yields a
   * builder holding "ab".
   */
  fun concatPair(first: String, second: String): StringBuilder =
      StringBuilder().append(first).append(second)

  /**
   * Four-part form of CodeLabels.joinFiveParts: ("a", 1, "b", 2) gives "a1b2".
   */
  fun joinFourParts(first: String, second: Int, third: String, fourth: Int): String =
      StringBuilder(first).append(second).append(third).append(fourth).toString()

  /**
   * Writes into the caller's builder: starting from "x", ("y", ')') returns "xy)" and leaves the
   * builder holding that text, so a second call appends again.
   */
  fun appendAndBuild(builder: StringBuilder, text: String, suffix: Char): String {
    builder.append(text)
    builder.append(suffix)
    return builder.toString()
  }

  /**
   * Passes the new StateResetAction to composer.register before returning it, so the caller gets
   * the same instance that was registered.
   */
  fun createAndRegister(state: ObservableState, value: Int, composer: UiComposer):
      StateResetAction =
      StateResetAction(
          state,
          value
      ).also { composer.register(it) }
}
