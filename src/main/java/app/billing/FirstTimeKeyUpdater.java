/*
 * A one-step coroutine body for a preferences edit. It reads the JSON string stored under
 * FIRST_TIME_KEY_MAP, decodes it with Gson into a FirstTimeKeyMap, sets one boolean at a given
 * index in the flag list for a given key, and writes the whole map back as JSON under the same
 * key. A missing or unreadable stored value is replaced by an empty map, and a key with no list
 * yet starts with three TRUE flags. The captured store, key, index and value are copied into each
 * fresh instance by create.
 */
package app.billing;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torneto.quickfire.utils.DataStoreHelper.FirstTimeKeyMap;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FirstTimeKeyUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $index;
    public final String $key;
    public final PreferenceStore $preferenceStore;
    public final boolean $value;
    public Object L$0;

    public FirstTimeKeyUpdater(PreferenceStore preferenceStore, String key, int index, boolean value, Continuation continuation) {
        super(2, continuation);
        this.$preferenceStore = preferenceStore;
        this.$key = key;
        this.$index = index;
        this.$value = value;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FirstTimeKeyUpdater firstTimeKeyUpdater = new FirstTimeKeyUpdater(this.$preferenceStore, this.$key, this.$index, this.$value, continuation);
        firstTimeKeyUpdater.L$0 = obj;
        return firstTimeKeyUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((FirstTimeKeyUpdater) create((androidx.datastore.preferences.core.MutablePreferences) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object parsed;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        androidx.datastore.preferences.core.MutablePreferences mutablePreferences = (androidx.datastore.preferences.core.MutablePreferences) this.L$0;
        androidx.datastore.preferences.core.Preferences.Key preferencesKey = PreferenceStore.FIRST_TIME_KEY_MAP;
        String str = (String) mutablePreferences.get(preferencesKey);
        Type type = new FirstTimeKeyMapType().getType();
        try {
            Gson gson = new Gson();
            TypeToken typeToken = TypeToken.get(type);
            // A missing preference gives null without parsing. A parse error is caught below and
            // kept as a Result.Failure rather than thrown.
            parsed = (FirstTimeKeyMap) (str == null ? null : gson.fromJson(new StringReader(str), typeToken));
        } catch (Throwable th) {
            parsed = ResultKt.createFailure(th);
        }
        // A failed parse and an absent value both end here as null and fall back to an empty map.
        // A corrupt stored string is therefore overwritten, and the edit does not fail.
        FirstTimeKeyMap firstTimeKeyMap = (FirstTimeKeyMap) (!(parsed instanceof Result.Failure) ? parsed : null);
        if (firstTimeKeyMap == null) {
            firstTimeKeyMap = new FirstTimeKeyMap(new LinkedHashMap<>());
        }
        Map<String, List<Boolean>> map = firstTimeKeyMap.getMap();
        List<Boolean> stored = map.get(this.$key);
        List<Boolean> flags;
        if (stored != null) {
            // toMutableList makes a new list, so edits never change the list still held by the
            // decoded map until it is put back.
            flags = CollectionsKt.toMutableList((Collection) stored);
        } else {
            // A key seen for the first time starts as [TRUE, TRUE, TRUE].
            flags = new ArrayList<>(3);
            for (int i = 0; i < 3; i++) {
                flags.add(Boolean.TRUE);
            }
        }
        // An index inside the list overwrites in place: flags [T,T,T] with index 1 and value false
        // become [T,F,T]. A negative index also takes this branch, and set then throws
        // IndexOutOfBoundsException.
        if (flags.size() > this.$index) {
            flags.set(this.$index, this.$value);
        } else {
            // An index at or past the end first pads with TRUE up to the index, then appends the
            // value. For example, [T,T,T] with index 5 and value false pads to [T,T,T,T,T] and
            // ends as [T,T,T,T,T,F].
            while (flags.size() < this.$index) {
                flags.add(Boolean.TRUE);
            }
            flags.add(Boolean.valueOf(this.$value));
        }
        // The edited list replaces the key's entry in the same map object that is serialized on
        // the next line.
        firstTimeKeyMap.getMap().put(this.$key, flags);
        String json = new Gson().toJson(firstTimeKeyMap);
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(firstTimeKeyMap)");
        // The map is written back through the receiver, so it is saved with the rest of this
        // preferences edit.
        mutablePreferences.set(preferencesKey, json);
        return Unit.INSTANCE;
    }
}
