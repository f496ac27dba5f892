/*
 * A predicate that accepts a type exactly when its type constructor is a SpecialTypeConstructor.
 */
package approximation.types

import app.types.ConcreteType
import app.types.constructors.SpecialTypeConstructor
import kotlin.jvm.internal.Lambda

object DescriptorFilter : Lambda<Boolean>(1), Function1<ConcreteType, Boolean> {
    override fun invoke(it: ConcreteType): Boolean = it.typeConstructor() is SpecialTypeConstructor
}
