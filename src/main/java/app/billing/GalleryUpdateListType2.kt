/*
 * Gson type token carrying the generic List<GalleryUpdateModel> type for deserialization.
 */
package app.billing

import com.google.gson.reflect.TypeToken
import com.torneto.quickfire.utils.DataStoreHelper.GalleryUpdateModel

class GalleryUpdateListType2 : TypeToken<List<GalleryUpdateModel>>()
