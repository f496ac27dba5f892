/*
 * Gives Gson the full generic type needed to parse a FirstTimeKeyMap.
 */
package app.billing

import com.google.gson.reflect.TypeToken
import com.torneto.quickfire.utils.DataStoreHelper.FirstTimeKeyMap

class FirstTimeKeyMapTypeToken : TypeToken<FirstTimeKeyMap>()
