/*
 * Gson type token for deserializing a FirstTimeKeyMap from JSON.
 */
package app.billing

import com.google.gson.reflect.TypeToken
import com.torneto.quickfire.utils.DataStoreHelper.FirstTimeKeyMap

class FirstTimeKeyMapType : TypeToken<FirstTimeKeyMap>()
