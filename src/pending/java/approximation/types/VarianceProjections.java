/*
 * Immutable record tying a type parameter to the types used for its in-projection and
 * out-projection. The constructor checks all three arguments before assigning any of them, so a
 * null in any position leaves no half-built instance.
 */
package approximation.types;

import descriptors.TypeParameterDescriptor;

import kotlin.jvm.internal.Intrinsics;

import typesystem.KotlinType;

public final class VarianceProjections {
    public final KotlinType inProjection;
    public final KotlinType outProjection;
    public final TypeParameterDescriptor typeParameter;

    public VarianceProjections(TypeParameterDescriptor typeParameter, KotlinType inProjection, KotlinType outProjection) {
        Intrinsics.checkNotNullParameter(typeParameter, "typeParameter");
        Intrinsics.checkNotNullParameter(inProjection, "inProjection");
        Intrinsics.checkNotNullParameter(outProjection, "outProjection");
        this.typeParameter = typeParameter;
        this.inProjection = inProjection;
        this.outProjection = outProjection;
    }
}
