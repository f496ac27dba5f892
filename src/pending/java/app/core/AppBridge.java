/*
 * Gathers many unrelated callback roles behind one class with no instance fields: most interface
 * methods do nothing, return a fixed value, or only null-check an argument, and the static helpers
 * hold the real logic. Several helpers work on Kotlin declaration descriptors and JVM signatures.
 * getPropagatedParameterType decides when a parameter keeps a boxed JVM type, and
 * hasConflictingValueParameters calls it on both sides of an override to find
 * primitive-versus-boxed mismatches. Other helpers parse function class names, synthesize function
 * class descriptors, read class metadata headers, clear SharedPreferences and register encoders.
 * The only shared state is the static instances and the empty annotation set used when parameters
 * are synthesized.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.compose2.ActionLambda;

import activity.SdkListener;

import annotations.EmptyAnnotations;

import app.core2.CoreLifecycle;
import app.core2.Recomposer;
import app.dispatch3.ClosableResource;
import app.http.TelemetryListener;
import app.navigation.NavigationHandler;
import app.util2.ComposeHelpersKt;

import batches.BatchMetadata;
import batches.DataHandler;

import app.persistence.BatchData;
import batchstorage.BatchId;
import batchstorage.BatchListener;

import blocks.ExpressionBlock;

import builtins.BuiltIns;
import builtins.StandardNames;

import classheader.ClassHeaderVisitor;
import classheader.KotlinClassKind;

import collections.CollectionFirst;
import collections.CollectionSizer;
import kotlin.collections.EmptyList;
import kotlin.collections.IndexedValue;
import kotlin.collections.IndexingIterable;

import descriptorimpl.DeclarationDescriptorImpl;
import descriptorimpl.ReceiverParameter;
import descriptorimpl.ValueParameterDescriptorImpl;
import descriptorimpl.ValueParameterImpl;

import descriptors.CallableDescriptor;
import descriptors.CallableKind;
import descriptors.ClassDescriptor;
import descriptors.ClassDescriptorMember;
import descriptors.ClassifierDescriptor;
import descriptors.ClassifierScope;
import descriptors.DeclarationDescriptor;
import descriptors.ExpressionContainer;
import descriptors.FunctionDescriptor;
import descriptors.LazyClassDescriptor;
import descriptors.Modality;
import descriptors.ParameterDescriptor;
import descriptors.SourceElement;
import descriptors.SourceElements;
import descriptors.TypeParameterDescriptor;
import descriptors.Visibility;

import descriptorutil.DescriptorUtils;

import encoderconfig.EncoderConfig;

import encoderregistry.EncoderRegistry;

import encoders.BatchRequest;
import encoders.BatchRequestEncoder;
import encoders.BatchRequestValue;
import encoders.ClientRecord;
import encoders.ClientRecordEncoder;
import encoders.ClientRecordValue;
import encoders.ConnectionRecord;
import encoders.ConnectionRecordEncoder;
import encoders.ConnectionRecordValue;
import encoders.EventRecord;
import encoders.EventRecordEncoder;
import encoders.EventRecordValue;
import encoders.MessageRecord;
import encoders.MessageRecordDescriptor;
import encoders.MessageRecordEncoder;
import encoders.RequestRecord;
import encoders.RequestRecordEncoder;
import encoders.RequestRecordValue;

import features.AnalyticsHandler;
import features.ReportTarget;

import functions.FunctionClassDescriptor;
import functions.FunctionClassId;
import functions.FunctionClassKind;
import functions.FunctionContainer;

import geometry.Paging;

import graphs.ScopeHolder;

import handles.ResourceHandle;

import headers.KotlinClassHeader;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import io.StateCell;
import io.ktor.utils.io.p_2;
import io.realm.kotlin.internal.interop.k_2;
import io.realm.kotlin.internal.interop.realm_value_t;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import javadescriptors.JavaClassDescriptor;
import javadescriptors.JavaMethodDescriptor;

import jvmbuiltins.JavaClassMap;
import jvmbuiltins.TypeArguments;

import kotlin.jvm.internal.Intrinsics;

import jvmmetadata.BitEncoding;
import jvmmetadata.FieldSignature;
import jvmmetadata.JvmMemberSignature;
import jvmmetadata.JvmMetadataVersion;
import jvmmetadata.MethodSignature;

import jvmprimitives.PrimitiveType;

import jvmsignatures.ClassJvmType;
import jvmsignatures.JvmType;
import jvmsignatures.MemberSignature;
import jvmsignatures.PrimitiveJvmType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ktypes.GenericType;
import kotlin.jvm.internal.ReflectionFactory;
import ktypes.TypeProjection;
import ktypes.Variance;

import metrics.MetricsHandler;

import modifiers.EmptyModifier;
import modifiers.UiModifier;

import names.ClassId;
import names.FqName;
import names.FqNameUnsafe;
import names.Name;

import kotlin.Pair;

import reflectclasses.ReflectKotlinClass;

import reflectstructure.ClassMetadataReader;

import removal.RemovalReason;

import resolve.DescriptorFqNames;

import resolvers.ClassDescriptorFactory;
import resolvers.ClassifierResolver;

import scrolling.FlushCoroutine;

import sdkcontext.BatchConsistencyChecker;
import sdkcontext.SdkContext;

import sdkcore.SdkCore;

import specialbuiltins.MethodId;
import specialbuiltins.SpecialBuiltins;

import storage.StorageManager;

import strings.HashUtils;

import kotlin.coroutines.Continuation;
import support.MutableTypes;

import text.StringUtils;

import typechecker.KotlinTypeRefiner;

import types.KotlinType;
import types.SimpleType;
import types.VarianceKind;

public final class AppBridge implements k_2, DataHandler, AnalyticsHandler, NavigationHandler, SdkListener, ClassDescriptorMember, ClassifierResolver, ClassDescriptorFactory, ScopeHolder, TelemetryListener, MetricsHandler, ClassifierScope, CoreLifecycle, Recomposer, BatchListener {
    /**
     * Instances carry no fields, so these twenty shared objects behave the same and differ only by
     * reference identity.
     */
    public static final AppBridge primaryInstance = new AppBridge();
    public static final AppBridge secondaryInstance = new AppBridge();
    public static final AppBridge tertiaryInstance = new AppBridge();
    public static final AppBridge quaternaryInstance = new AppBridge();
    public static final AppBridge quinaryInstance = new AppBridge();
    public static final AppBridge senaryInstance = new AppBridge();
    public static final AppBridge septenaryInstance = new AppBridge();
    public static final AppBridge octonaryInstance = new AppBridge();
    public static final AppBridge nonaryInstance = new AppBridge();
    public static final AppBridge denaryInstance = new AppBridge();
    public static final AppBridge undenaryInstance = new AppBridge();
    public static final AppBridge duodenaryInstance = new AppBridge();
    public static final AppBridge tredenaryInstance = new AppBridge();
    public static final AppBridge quattuordenaryInstance = new AppBridge();
    public static final AppBridge quindenaryInstance = new AppBridge();
    public static final AppBridge sexdenaryInstance = new AppBridge();
    public static final AppBridge septendenaryInstance = new AppBridge();
    public static final AppBridge octodenaryInstance = new AppBridge();
    public static final AppBridge novendenaryInstance = new AppBridge();
    public static final AppBridge vigenaryInstance = new AppBridge();
    /**
     * Shared by every value parameter that createFunctionDescriptor synthesizes, so none of them
     * carries annotations.
     */
    public static final EmptyAnnotations emptyAnnotations = new EmptyAnnotations();

    public AppBridge() {
    }

    /**
     * Only checks that channel is non-null, failing through the Kotlin null-check helper; nothing
     * from the channel is stored on the instance.
     */
    public AppBridge(p_2 channel) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        AtomicReferenceFieldUpdater updater = StateCell.UPDATER;
        StateCell emptyState = StateCell.EMPTY;
    }

    /**
     * Allocates a new value on every call, so two callers never receive the same object.
     */
    @Override
    public realm_value_t b() {
        return new realm_value_t();
    }

    /**
     * Always returns null, telling the caller that no batch is available to read.
     */
    @Override
    public BatchData readNextBatch() {
        return null;
    }

    /**
     * The result must be a Boolean: true logs the camera permission as granted and false as
     * denied, both under the MainActivity tag. Any other type fails the cast, and null fails the
     * unboxing with NullPointerException.
     */
    @Override
    public void onResult(Object result) {
        if (((Boolean) result).booleanValue()) {
            Log.d("MainActivity", "requestPermissionCamera: granted");
        } else {
            Log.d("MainActivity", "requestPermissionCamera: denied");
        }
    }

    /**
     * A node's neighbors are the supertypes of its type constructor, so a graph walk through this
     * method climbs the supertype hierarchy. The node must be an ExpressionContainer or the cast
     * throws.
     */
    @Override
    public Iterable getNeighbors(Object current) {
        TypeProjection[] projections = TypeArguments.projections;
        return (Iterable) ((ExpressionContainer) current).getTypeConstructor().getSupertypes();
    }

    /**
     * Hands the whole delta, wrapped in a Paging, to the supplied block and returns that block's
     * packed result, so the block alone decides how much scroll is consumed.
     */
    @Override
    public long applyToScroll(long delta, int source, ExpressionBlock expressionBlock) {
        return ((Paging) expressionBlock.invoke(new Paging(delta))).packedValue;
    }

    /**
     * Apart from rejecting a null context, nothing is written and the callback is never invoked.
     */
    @Override
    public void writeCurrentBatch(SdkContext datadogContext, boolean forceNewBatch, ActionLambda callback) {
        Intrinsics.checkNotNullParameter(datadogContext, "datadogContext");
    }

    /**
     * Always true, so callers treat this handler as active.
     */
    @Override
    public boolean isEnabled() {
        return true;
    }

    /**
     * Always false, so no operation is ever reported as running.
     */
    @Override
    public boolean isInProgress() {
        return false;
    }

    /**
     * Builds a new FlushCoroutine that shares the given one's owner, stores the velocity in it and
     * runs it at once. If it suspends, the COROUTINE_SUSPENDED marker is passed up so the caller
     * suspends too; otherwise Unit is returned, whatever the coroutine produced.
     */
    @Override
    public Object applyToFling(long velocity, Continuation continuation, FlushCoroutine flushCoroutine) {
        FlushCoroutine flushCoroutine2 = new FlushCoroutine(flushCoroutine.owner, continuation);
        flushCoroutine2.value = velocity;
        Object result = flushCoroutine2.invokeSuspend(Unit.INSTANCE);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public void onBatchClosed(File file, BatchMetadata metadata) {
    }

    /**
     * Always returns the shared empty modifier, so no visual effect is applied.
     */
    @Override
    public UiModifier getEffectModifier() {
        int defaultValue = UiModifier.DEFAULT;
        return EmptyModifier.INSTANCE;
    }

    /**
     * Only a null batchId is rejected; no batch state changes and deleteBatch is not acted on.
     */
    @Override
    public void confirmBatchRead(BatchId batchId, RemovalReason removalReason, boolean deleteBatch) {
        Intrinsics.checkNotNullParameter(batchId, "batchId");
    }

    /**
     * The handle must be a ClosableResource; any other type throws ClassCastException before close
     * is reached.
     */
    @Override
    public void release(ResourceHandle handle) {
        ((ClosableResource) handle).close();
    }

    @Override
    public void onBatchDeleted(File file, RemovalReason removalReason) {
        // A null file is reported under the name "batchFile" in the exception message.
        Intrinsics.checkNotNullParameter(file, "batchFile");
    }

    @Override
    public void register(SdkCore sdkCore, ReportTarget reportTarget) {
        // Only a null sdkCore is rejected; reportTarget is not checked and nothing is registered.
        Intrinsics.checkNotNullParameter(sdkCore, "sdkCore");
    }

    /**
     * Pairs the type with INVARIANT variance in a new ReflectionFactory; a null type is rejected
     * first.
     */
    public static ReflectionFactory createInvariantProjection(GenericType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        return new ReflectionFactory(Variance.INVARIANT, type);
    }

    /**
     * Maps the Java fully qualified name to a Kotlin class id through JavaClassMap, then looks
     * that class up in builtIns. A name with no Kotlin mapping returns null without consulting
     * builtIns.
     */
    public static ClassDescriptor findBuiltInClass(AppBridge appBridge, FqName fqName, BuiltIns builtIns) {
        // Dereferences appBridge, so a null receiver fails here with NullPointerException.
        appBridge.getClass();
        Intrinsics.checkNotNullParameter(builtIns, "builtIns");
        String prefix = JavaClassMap.prefix;
        ClassId classId = JavaClassMap.mapJavaToKotlin(fqName);
        return classId != null ? builtIns.getBuiltInClass(classId.asSingleFqName()) : null;
    }

    /**
     * Maps a parameter of f to its JVM type, but boxes it by making the Kotlin type nullable in
     * two cases. The first is a single-parameter remove, declared outside Java classes and not
     * built in, whose int parameter overrides MutableCollection.remove taking java/lang/Object.
     * The second is a single-parameter member of a primitive class whose parameter has that same
     * class. Every other parameter maps as written.
     */
    public static JvmType getPropagatedParameterType(FunctionDescriptor functionDescriptor, ParameterDescriptor parameterDescriptor) {
        Intrinsics.checkNotNullParameter(functionDescriptor, "f");
        boolean boxedRemove = false;
        boolean primitiveSelfParameter = false;
        // remove(Int) that overrides MutableCollection.remove(Object) keeps a boxed parameter
        if (Intrinsics.areEqual(((DeclarationDescriptorImpl) functionDescriptor).getName().asString(), "remove")
                && functionDescriptor.getValueParameters().size() == 1
                && !(DescriptorUtils.unwrapAccessor(functionDescriptor).getContainingDeclaration() instanceof JavaClassDescriptor)
                && !BuiltIns.isBuiltIn(functionDescriptor)) {
            // The parameter type comes from the original descriptor, while the one-parameter test
            // above used f's own parameter list.
            List list = functionDescriptor.getOriginal().getValueParameters();
            Intrinsics.checkNotNullExpressionValue(list, "f.original.valueParameters");
            KotlinType parameterType = ((ValueParameterImpl) CollectionFirst.single(list)).getType();
            Intrinsics.checkNotNullExpressionValue(parameterType, "f.original.valueParameters.single().type");
            JvmType jvmType = ComposeHelpersKt.mapKotlinType(parameterType);
            PrimitiveJvmType primitiveJvmType = jvmType instanceof PrimitiveJvmType ? (PrimitiveJvmType) jvmType : null;
            // Only a parameter that maps to int can clash with remove(Object), so any other
            // primitive or reference type skips the override lookup and boxedRemove stays false.
            if ((primitiveJvmType != null ? primitiveJvmType.type : null) == PrimitiveType.INT) {
                // Null when f overrides no special built-in member, which leaves boxedRemove
                // false.
                FunctionDescriptor overridden = SpecialBuiltins.getOverriddenBuiltin(functionDescriptor);
                if (overridden != null) {
                    List overriddenParameters = overridden.getOriginal().getValueParameters();
                    Intrinsics.checkNotNullExpressionValue(overriddenParameters, "overridden.original.valueParameters");
                    KotlinType overriddenType = ((ValueParameterImpl) CollectionFirst.single(overriddenParameters)).getType();
                    Intrinsics.checkNotNullExpressionValue(overriddenType, "overridden.original.valueParameters.single().type");
                    JvmType overriddenJvmType = ComposeHelpersKt.mapKotlinType(overriddenType);
                    DeclarationDescriptor container = overridden.getContainingDeclaration();
                    Intrinsics.checkNotNullExpressionValue(container, "overridden.containingDeclaration");
                    // All three must hold: the overridden member lives in MutableCollection, and
                    // its parameter maps to a class type whose internal name is java/lang/Object.
                    boxedRemove = Intrinsics.areEqual(DescriptorUtils.getFqNameUnsafe(container), StandardNames.mutableCollection.toUnsafe())
                            && overriddenJvmType instanceof ClassJvmType
                            && Intrinsics.areEqual(((ClassJvmType) overriddenJvmType).internalName, "java/lang/Object");
                }
            }
        }
        // A boxed remove skips this block and goes straight to the nullable mapping at the end.
        if (!boxedRemove) {
            // a primitive class member taking its own type also keeps a boxed parameter
            if (functionDescriptor.getValueParameters().size() == 1) {
                DeclarationDescriptor container = functionDescriptor.getContainingDeclaration();
                ClassDescriptor classDescriptor = container instanceof ClassDescriptor ? (ClassDescriptor) container : null;
                if (classDescriptor != null) {
                    List valueParameters = functionDescriptor.getValueParameters();
                    Intrinsics.checkNotNullExpressionValue(valueParameters, "f.valueParameters");
                    ClassifierDescriptor classifier = ((ValueParameterImpl) CollectionFirst.single(valueParameters)).getType().getConstructor().getDeclarationDescriptor();
                    ClassDescriptor parameterClass = classifier instanceof ClassDescriptor ? (ClassDescriptor) classifier : null;
                    if (parameterClass != null) {
                        // Example: a member of a class with a primitive type that takes a
                        // parameter of that same class; the two fully qualified names must be
                        // equal, and a different parameter class leaves the flag false.
                        primitiveSelfParameter = BuiltIns.getPrimitiveType(classDescriptor) != null
                                && Intrinsics.areEqual(DescriptorUtils.getFqNameSafe(classDescriptor), DescriptorUtils.getFqNameSafe(parameterClass));
                    }
                }
            }
            if (!primitiveSelfParameter) {
                KotlinType type = ((ValueParameterImpl) parameterDescriptor).getType();
                Intrinsics.checkNotNullExpressionValue(type, "valueParameterDescriptor.type");
                return ComposeHelpersKt.mapKotlinType(type);
            }
        }
        // Making the type nullable before mapping gives the boxed JVM type that both cases above
        // require, instead of the primitive one.
        KotlinType type = ((ValueParameterImpl) parameterDescriptor).getType();
        Intrinsics.checkNotNullExpressionValue(type, "valueParameterDescriptor.type");
        return ComposeHelpersKt.mapKotlinType(MutableTypes.makeNullable(type));
    }

    /**
     * Picks the first FunctionClassKind whose package equals fqName and whose prefix starts
     * className, then reads the rest of the name as a decimal arity. Example: for a kind with
     * prefix "Function", "Function2" gives arity 2, while "Function" alone, "Function2x" or a name
     * matching no kind return null.
     */
    public static FunctionClassId parseFunctionClassId(String className, FqName fqName) {
        int arity;
        Intrinsics.checkNotNullParameter(fqName, "packageFqName");
        FunctionClassKind[] kinds = FunctionClassKind.values();
        int length = kinds.length;
        FunctionClassKind functionClassKind = null;
        int index = 0;
        while (true) {
            if (index >= length) {
                break;
            }
            FunctionClassKind candidate = kinds[index];
            // Kinds are tried in the order values() returns them and the first match wins, so a
            // shorter prefix earlier in that order would claim a name before a longer one.
            if (Intrinsics.areEqual(candidate.packageFqName, fqName) && StringUtils.startsWith(className, candidate.classNamePrefix, false)) {
                functionClassKind = candidate;
                break;
            }
            index++;
        }
        if (functionClassKind == null) {
            return null;
        }
        String suffix = className.substring(functionClassKind.classNamePrefix.length());
        Intrinsics.checkNotNullExpressionValue(suffix, "this as java.lang.String).substring(startIndex)");
        Integer parsedArity = null;
        // An empty suffix leaves parsedArity null, so a bare prefix is not accepted as a function
        // class.
        if (suffix.length() != 0) {
            int suffixLength = suffix.length();
            int position = 0;
            int value = 0;
            while (true) {
                if (position >= suffixLength) {
                    parsedArity = Integer.valueOf(value);
                    break;
                }
                // Any character outside '0' to '9' stops parsing with parsedArity still null,
                // which rejects the whole name rather than using the digits read so far.
                int digit = suffix.charAt(position) - '0';
                if (digit < 0 || digit >= 10) {
                    break;
                }
                // Builds the decimal value step by step, e.g. suffix "12" gives 1, then 12; a run
                // of ten or more digits can exceed the int range and wrap.
                value = value * 10 + digit;
                position++;
            }
        }
        if (parsedArity != null) {
            arity = parsedArity.intValue();
        } else {
            arity = 0;
        }
        if (parsedArity != null) {
            return new FunctionClassId(functionClassKind, arity);
        }
        return null;
    }

    /**
     * Opens preferences in private mode (0) under a file name made of the fixed store prefix
     * followed by str; a null str is formatted as the text "null".
     */
    public static SharedPreferences getBrowserSignInSessionStore(Context context, String str) {
        return context.getSharedPreferences(String.format("com.google.firebase.auth.internal.browserSignInSessionStore.%s", str), 0);
    }

    /**
     * Keys are collected from getAll before any removal, and apply commits the removals
     * asynchronously; keys added after getAll runs are kept.
     */
    public static void clearPreferences(SharedPreferences sharedPreferences) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Iterator<String> it = sharedPreferences.getAll().keySet().iterator();
        while (it.hasNext()) {
            editor.remove(it.next());
        }
        editor.apply();
    }

    /**
     * Always throws IllegalArgumentException naming the missing argument: indices 1 to 6 select a
     * parameter name and any other index reports "method". Indices 5 and 6 are attributed to
     * reportSignatureErrors, all others to resolvePropagatedSignature; e.g. index 3 names
     * 'valueParameters' of resolvePropagatedSignature.
     */
    public static void throwArgumentError(int index) {
        String parameterName;
        Object[] args = new Object[3];
        switch (index) {
            case 1:
                parameterName = "owner";
                break;
            case 2:
                parameterName = "returnType";
                break;
            case 3:
                parameterName = "valueParameters";
                break;
            case 4:
                parameterName = "typeParameters";
                break;
            case 5:
                parameterName = "descriptor";
                break;
            case 6:
                parameterName = "signatureErrors";
                break;
            default:
                parameterName = "method";
                break;
        }
        args[0] = parameterName;
        args[1] = "kotlin/reflect/jvm/internal/impl/load/java/components/SignaturePropagator$1";
        args[2] = (index == 5 || index == 6) ? "reportSignatureErrors" : "resolvePropagatedSignature";
        String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", args);
        throw new IllegalArgumentException(message);
    }

    /**
     * Builds the JVM descriptor as name(parameters)returnType, e.g. "get", "I" and
     * "Ljava/lang/Object;" give "get(I)Ljava/lang/Object;", and keys the MethodId by internalName,
     * a dot, then that descriptor. internalName is null-checked only after the descriptor is
     * built.
     */
    public static final MethodId createMethodId(AppBridge appBridge, String internalName, String functionName, String parameters, String returnType) {
        appBridge.getClass();
        Name name = Name.identifier(functionName);
        String jvmDescriptor = functionName + "(" + parameters + ")" + returnType;
        Intrinsics.checkNotNullParameter(internalName, "internalName");
        Intrinsics.checkNotNullParameter(jvmDescriptor, "jvmDescriptor");
        return new MethodId(name, internalName + "." + jvmDescriptor);
    }

    /**
     * Looks the class's fully qualified name up in JavaClassMap.readOnlyToMutable and returns the
     * built-in class for the name found. A class missing from that map throws
     * IllegalArgumentException instead of returning null.
     */
    public static ClassDescriptor mapMutableToReadOnly(ClassDescriptor classDescriptor) {
        FqNameUnsafe fqNameUnsafe = DescriptorFqNames.getFqName(classDescriptor);
        String prefix = JavaClassMap.prefix;
        FqName fqName = (FqName) JavaClassMap.readOnlyToMutable.get(fqNameUnsafe);
        if (fqName != null) {
            return DescriptorUtils.getBuiltIns(classDescriptor).getBuiltInClass(fqName);
        }
        throw new IllegalArgumentException("Given class " + classDescriptor + " is not a read-only collection");
    }

    /**
     * Synthesizes an abstract public declaration for a function class, with one value parameter
     * for each leading in type parameter and the last type parameter as return type. Example: type
     * parameters <in P1, in P2, out R> give parameters p1 and p2 at indices 0 and 1, returning R.
     */
    public static FunctionClassDescriptor createFunctionDescriptor(FunctionContainer functionContainer, boolean isSuspend) {
        Intrinsics.checkNotNullParameter(functionContainer, "functionClass");
        CallableKind callableKind = CallableKind.DECLARATION;
        FunctionClassDescriptor functionClassDescriptor = new FunctionClassDescriptor(functionContainer, null, callableKind, isSuspend);
        ReceiverParameter receiverParameter = functionContainer.getThisAsReceiverParameter();
        EmptyList emptyList = EmptyList.INSTANCE;
        List typeParameters = functionContainer.typeParameters;
        // only the leading "in" type parameters become value parameters
        ArrayList inParameters = new ArrayList();
        // Stopping at the first non-in parameter means <in A, out B, in C> yields only one value
        // parameter, a, even though C is also in.
        for (Object typeParameter : typeParameters) {
            if (((TypeParameterDescriptor) typeParameter).getVariance() != VarianceKind.IN_VARIANCE) {
                break;
            }
            inParameters.add(typeParameter);
        }
        IndexingIterable indexedParameters = CollectionFirst.withIndex(inParameters);
        ArrayList valueParameters = new ArrayList(CollectionSizer.collectionSizeOrDefault(indexedParameters));
        for (IndexedValue indexedValue : (Iterable<IndexedValue>) indexedParameters) {
            int parameterIndex = indexedValue.index;
            TypeParameterDescriptor typeParameter = (TypeParameterDescriptor) indexedValue.value;
            String typeName = typeParameter.getName().asString();
            Intrinsics.checkNotNullExpressionValue(typeName, "typeParameter.name.asString()");
            String parameterName;
            // T and E get fixed names, and any other name is lower-cased with Locale.ROOT so the
            // result does not depend on the device locale.
            if (Intrinsics.areEqual(typeName, "T")) {
                parameterName = "instance";
            } else if (Intrinsics.areEqual(typeName, "E")) {
                parameterName = "receiver";
            } else {
                parameterName = typeName.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(parameterName, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            }
            EmptyAnnotations annotations = emptyAnnotations;
            Name name = Name.identifier(parameterName);
            SimpleType defaultType = typeParameter.getDefaultType();
            Intrinsics.checkNotNullExpressionValue(defaultType, "typeParameter.defaultType");
            SourceElement noSource = SourceElements.NO_SOURCE;
            // Each parameter is typed by its type parameter's default type and numbered by its
            // position among the kept parameters, with no source element attached.
            valueParameters.add(new ValueParameterDescriptorImpl(functionClassDescriptor, null, parameterIndex, annotations, name, defaultType, false, false, false, null, noSource));
        }
        // The return type is always the last type parameter's default type, even when every type
        // parameter is in and that last one also became a value parameter.
        functionClassDescriptor.initialize(null, receiverParameter, emptyList, emptyList, valueParameters, ((TypeParameterDescriptor) CollectionFirst.last(typeParameters)).getDefaultType(), Modality.ABSTRACT, Visibility.PUBLIC);
        functionClassDescriptor.synthesizedParameterNames = true;
        return functionClassDescriptor;
    }

    /**
     * The three required arguments are null-checked, but function1 is not, and it is passed to
     * LazyClassDescriptor third rather than first.
     */
    public static LazyClassDescriptor createLazyClassDescriptor(Function1 function1, ClassDescriptor classDescriptor, StorageManager storageManager, KotlinTypeRefiner kotlinTypeRefiner) {
        Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
        Intrinsics.checkNotNullParameter(storageManager, "storageManager");
        Intrinsics.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefinerForOwnerModule");
        return new LazyClassDescriptor(classDescriptor, storageManager, function1, kotlinTypeRefiner);
    }

    /**
     * Collects the class's metadata annotations into a ClassHeaderVisitor and builds a header only
     * when both a kind and a version were found. An incompatible version still yields a header,
     * with its data moved to incompatibleData. A compatible CLASS, FILE_FACADE or
     * MULTIFILE_CLASS_PART with no data yields null, as does any class lacking kind or version.
     */
    public static ReflectKotlinClass readClassMetadata(Class cls) {
        Intrinsics.checkNotNullParameter(cls, "klass");
        ClassHeaderVisitor classHeaderVisitor = new ClassHeaderVisitor();
        ClassMetadataReader.loadAnnotations(cls, classHeaderVisitor);
        JvmMetadataVersion currentVersion = JvmMetadataVersion.INSTANCE;
        KotlinClassHeader kotlinClassHeader = null;
        if (classHeaderVisitor.kind != null && classHeaderVisitor.versionArray != null) {
            int[] versionArray = classHeaderVisitor.versionArray;
            // The bit with value 8 in flags is passed to the version as its strictSemantics
            // setting, which feeds the compatibility check below.
            boolean strictSemantics = (classHeaderVisitor.flags & 8) != 0;
            JvmMetadataVersion metadataVersion = new JvmMetadataVersion(versionArray, strictSemantics);
            boolean missingData = false;
            if (!metadataVersion.isCompatible(currentVersion)) {
                // Data is copied into incompatibleData before being cleared, so the header still
                // carries the raw data while reporting none as usable.
                classHeaderVisitor.incompatibleData = classHeaderVisitor.data;
                classHeaderVisitor.data = null;
            } else {
                KotlinClassKind kotlinClassKind = classHeaderVisitor.kind;
                missingData = (kotlinClassKind == KotlinClassKind.CLASS || kotlinClassKind == KotlinClassKind.FILE_FACADE || kotlinClassKind == KotlinClassKind.MULTIFILE_CLASS_PART)
                        && classHeaderVisitor.data == null;
            }
            if (!missingData) {
                String[] encodedData = classHeaderVisitor.encodedData;
                // Encoded data, when present, is decoded to bytes for the header; without it the
                // header receives null.
                byte[] decodedBytes = encodedData != null ? BitEncoding.decodeBytes(encodedData) : null;
                kotlinClassHeader = new KotlinClassHeader(classHeaderVisitor.kind, metadataVersion, classHeaderVisitor.data, classHeaderVisitor.incompatibleData, classHeaderVisitor.strings, classHeaderVisitor.extraString, classHeaderVisitor.flags, classHeaderVisitor.packageName, decodedBytes);
            }
        }
        if (kotlinClassHeader == null) {
            return null;
        }
        return new ReflectKotlinClass(cls, kotlinClassHeader);
    }

    /**
     * Applies only when sub is a Java method and super a function. Original parameters are paired
     * by position, and the result is true at the first pair where exactly one side maps to a
     * primitive JVM type; e.g. a Java int parameter against a super parameter that propagates as
     * boxed. Every other case returns false.
     */
    public static boolean hasConflictingValueParameters(CallableDescriptor superDescriptor, CallableDescriptor subDescriptor) {
        Intrinsics.checkNotNullParameter(superDescriptor, "superDescriptor");
        Intrinsics.checkNotNullParameter(subDescriptor, "subDescriptor");
        if ((subDescriptor instanceof JavaMethodDescriptor) && (superDescriptor instanceof FunctionDescriptor)) {
            JavaMethodDescriptor javaMethodDescriptor = (JavaMethodDescriptor) subDescriptor;
            javaMethodDescriptor.getValueParameters().size();
            FunctionDescriptor functionDescriptor = (FunctionDescriptor) superDescriptor;
            functionDescriptor.getValueParameters().size();
            List list = javaMethodDescriptor.getOriginal().getValueParameters();
            Intrinsics.checkNotNullExpressionValue(list, "subDescriptor.original.valueParameters");
            Iterable iterable = (Iterable) list;
            List list2 = functionDescriptor.getOriginal().getValueParameters();
            Intrinsics.checkNotNullExpressionValue(list2, "superDescriptor.original.valueParameters");
            for (Pair fieldPair : (ArrayList<Pair>) CollectionFirst.zip(iterable, (Iterable) list2)) {
                ParameterDescriptor subParameter = (ParameterDescriptor) fieldPair.first;
                ParameterDescriptor superParameter = (ParameterDescriptor) fieldPair.second;
                FunctionDescriptor subFunction = (FunctionDescriptor) subDescriptor;
                Intrinsics.checkNotNullExpressionValue(subParameter, "subParameter");
                boolean subIsPrimitive = getPropagatedParameterType(subFunction, subParameter) instanceof PrimitiveJvmType;
                Intrinsics.checkNotNullExpressionValue(superParameter, "superParameter");
                if (subIsPrimitive != (getPropagatedParameterType(functionDescriptor, superParameter) instanceof PrimitiveJvmType)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static MemberSignature toJvmMemberSignature(JvmMemberSignature jvmMemberSignature) {
        MemberSignature memberSignature;
        if (jvmMemberSignature instanceof FieldSignature) {
            String name = jvmMemberSignature.getName();
            String desc = jvmMemberSignature.getDesc();
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(desc, "desc");
            memberSignature = new MemberSignature(name.concat(desc));
        } else {
            if (!(jvmMemberSignature instanceof MethodSignature)) {
                throw new androidx.fragment.app.b0_2();
            }
            String name = jvmMemberSignature.getName();
            String desc = jvmMemberSignature.getDesc();
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(desc, "desc");
            memberSignature = new MemberSignature(HashUtils.concat(name, '#', desc));
        }
        return memberSignature;
    }

    @Override
    public void shutdown() {
    }

    @Override
    public BatchConsistencyChecker createConsistencyChecker() {
        return new BatchConsistencyChecker(0, null, null, null, null, null, null, 127);
    }

    @Override
    public void initialize(Context context) {
    }

    /**
     * Registers six encoders, each for both its record class and the matching value or descriptor
     * class, so either type is encoded the same way. The config must be an EncoderRegistry or the
     * cast throws ClassCastException before anything is registered.
     */
    public void configure(EncoderConfig encoderConfig) {
        BatchRequestEncoder batchRequestEncoder = BatchRequestEncoder.INSTANCE;
        EncoderRegistry registry = (EncoderRegistry) encoderConfig;
        registry.registerEncoder(BatchRequest.class, batchRequestEncoder);
        registry.registerEncoder(BatchRequestValue.class, batchRequestEncoder);
        RequestRecordEncoder requestRecordEncoder = RequestRecordEncoder.INSTANCE;
        registry.registerEncoder(RequestRecord.class, requestRecordEncoder);
        registry.registerEncoder(RequestRecordValue.class, requestRecordEncoder);
        ClientRecordEncoder clientRecordEncoder = ClientRecordEncoder.INSTANCE;
        registry.registerEncoder(ClientRecord.class, clientRecordEncoder);
        registry.registerEncoder(ClientRecordValue.class, clientRecordEncoder);
        MessageRecordEncoder messageRecordEncoder = MessageRecordEncoder.INSTANCE;
        registry.registerEncoder(MessageRecord.class, messageRecordEncoder);
        registry.registerEncoder(MessageRecordDescriptor.class, messageRecordEncoder);
        EventRecordEncoder eventRecordEncoder = EventRecordEncoder.INSTANCE;
        registry.registerEncoder(EventRecord.class, eventRecordEncoder);
        registry.registerEncoder(EventRecordValue.class, eventRecordEncoder);
        ConnectionRecordEncoder connectionRecordEncoder = ConnectionRecordEncoder.INSTANCE;
        registry.registerEncoder(ConnectionRecord.class, connectionRecordEncoder);
        registry.registerEncoder(ConnectionRecordValue.class, connectionRecordEncoder);
    }
}
