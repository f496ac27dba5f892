/*
 * Supplies the member scope of a function class descriptor. The functions it declares depend on
 * the class's function kind and are built by AppDescriptorFactory.
 */
package app.descriptors

import app.core.AppDescriptorFactory
import org.jetbrains.kotlin.builtins.functions.FunctionClassDescriptor
import org.jetbrains.kotlin.builtins.functions.FunctionClassKind
import org.jetbrains.kotlin.descriptors.FunctionDescriptor
import org.jetbrains.kotlin.resolve.scopes.GivenFunctionsMemberScope
import org.jetbrains.kotlin.storage.StorageManager

class FunctionClassSupertypes(
    storageManager: StorageManager,
    containingClass: FunctionClassDescriptor
) : GivenFunctionsMemberScope(storageManager, containingClass) {

    /**
     * A Function class gets one descriptor created with false, a SuspendFunction class gets one
     * created with true, and every other kind gets an empty list.
     */
    override fun computeDeclaredFunctions(): List<FunctionDescriptor> {
        val fn = containingClass as FunctionClassDescriptor
        return when (fn.functionKind) {
            FunctionClassKind.Function          -> listOf(AppDescriptorFactory.createFunctionDescriptor(fn, false))
            FunctionClassKind.SuspendFunction   -> listOf(AppDescriptorFactory.createFunctionDescriptor(fn, true))
            else -> emptyList()
        }
    }
}
