// Stand-in for ktor-serialization-gson (not served for Ktor 2.3.13), written for this build: the
// converter and the gson() registration the API client installs.
package io.ktor.serialization.gson

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import io.ktor.http.ContentType
import io.ktor.http.content.OutgoingContent
import io.ktor.http.content.TextContent
import io.ktor.http.withCharsetIfNeeded
import io.ktor.serialization.Configuration
import io.ktor.serialization.ContentConverter
import io.ktor.serialization.JsonConvertException
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.jvm.javaio.toInputStream
import java.nio.charset.Charset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Writes request bodies as JSON text and reads response bodies with [gson]. */
class GsonConverter(private val gson: Gson = Gson()) : ContentConverter {

    override suspend fun serializeNullable(
        contentType: ContentType,
        charset: Charset,
        typeInfo: TypeInfo,
        value: Any?
    ): OutgoingContent = TextContent(gson.toJson(value), contentType.withCharsetIfNeeded(charset))

    override suspend fun deserialize(charset: Charset, typeInfo: TypeInfo, content: ByteReadChannel): Any? =
        try {
            withContext(Dispatchers.IO) {
                gson.fromJson<Any?>(content.toInputStream().reader(charset), typeInfo.reifiedType)
            }
        } catch (e: JsonSyntaxException) {
            throw JsonConvertException("Illegal json parameter found", e)
        }
}

/** Registers a [GsonConverter] for [contentType], its Gson built by [block]. */
fun Configuration.gson(
    contentType: ContentType = ContentType.Application.Json,
    block: GsonBuilder.() -> Unit = {}
) {
    register(contentType, GsonConverter(GsonBuilder().apply(block).create()))
}
