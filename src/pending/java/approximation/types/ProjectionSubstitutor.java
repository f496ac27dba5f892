/*
 * Substitution that maps captured type constructors back to the projection they captured and
 * answers null for every other constructor; star projections come back as out-projections of their
 * type.
 */
package approximation.types;

import capture.CapturedTypeConstructor;

import kotlin.jvm.internal.Intrinsics;

import typesystem.TypeConstructor;
import typesystem.TypeConstructorSubstitution;
import typesystem.TypeProjection;
import typesystem.TypeProjectionImpl;
import typesystem.Variance;

public final class ProjectionSubstitutor extends TypeConstructorSubstitution {
    @Override
    public final TypeProjection get(TypeConstructor key) {
        CapturedTypeConstructor captured;
        Intrinsics.checkNotNullParameter(key, "key");
        if (key instanceof CapturedTypeConstructor) {
            captured = (CapturedTypeConstructor) key;
        } else {
            captured = null;
        }
        if (captured == null) {
            return null;
        }
        // star projections are replaced by an out-projection of their type
        if (captured.getProjection().isStarProjection()) {
            return new TypeProjectionImpl(captured.getProjection().getType(), Variance.OUT_VARIANCE);
        }
        // Any other captured projection is returned unchanged with its own variance, so a captured
        // in-projection of T stays an in-projection of T.
        return captured.getProjection();
    }
}
