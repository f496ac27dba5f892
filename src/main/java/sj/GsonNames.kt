package sj

/** Gson's field-name annotation under its machine name. */
typealias c_2 = com.google.gson.annotations.SerializedName
