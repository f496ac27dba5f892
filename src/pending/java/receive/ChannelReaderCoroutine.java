/*
 * Coroutine body that decodes a JSON value of a given type straight from a read channel. The
 * channel is adapted to an InputStream, read as text in the given charset and handed to the
 * Decoder's Gson. create and invoke follow the two-argument suspend-lambda protocol, and the scope
 * argument is unused.
 */
package receive;

import app.compose2.ComposableKeys;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import io.ktor.utils.io.s_2;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import lazy.Lazy;
import reflect.TypeToken;
import typeinfo.TypeInfo;

public final class ChannelReaderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Charset charset;
    public final Decoder converter;
    public final s_2 input;
    public final TypeInfo typeInfo;

    public ChannelReaderCoroutine(s_2 readChannel, Charset charset, Decoder decoder, TypeInfo typeInfo2, Continuation continuation2) {
        super(2, continuation2);
        this.input = readChannel;
        this.charset = charset;
        this.converter = decoder;
        this.typeInfo = typeInfo2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Builds a fresh instance with the same channel, charset, decoder and type, so each start
        // runs with its own continuation. The scope object is ignored.
        return new ChannelReaderCoroutine(this.input, this.charset, this.converter, this.typeInfo, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ChannelReaderCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The incoming obj is only passed to throwIfFailure. The body never suspends, so reading
        // and parsing run to completion on the thread that resumes it.
        ComposableKeys.throwIfFailure(obj);
        Lazy lazy = io.ktor.utils.io.jvm.javaio.d_2.a;
        Charset charset2 = this.charset;
        s_2 readChannel = this.input;
        Intrinsics.checkNotNullParameter(readChannel, "<this>");
        InputStreamReader inputStreamReader = new InputStreamReader(new io.ktor.utils.io.jvm.javaio.h_2(readChannel, null), charset2);
        Gson gson = this.converter.gson;
        Type reifiedType = this.typeInfo.reifiedType;
        // Calling getClass throws NullPointerException at once if the decoder holds no Gson
        // instance.
        gson.getClass();
        return gson.fromJson(inputStreamReader, new TypeToken(reifiedType));
    }
}
