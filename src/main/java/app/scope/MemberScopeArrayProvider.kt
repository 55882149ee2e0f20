/*
 * Supplies the member scopes of a JVM package scope's container as a zero-argument function. Each
 * binary class member is handed to the deserialized-descriptor resolver, null results are dropped,
 * and the rest are compacted into an array. The owner's container and context are read on every
 * invocation, so each call reflects their current state.
 */
package app.scope

import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.JvmPackageScope
import app.util.CollectionUtils
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

/**
 * The arity 0 passed to Lambda matches the Function0 interface it implements.
 */
class MemberScopeArrayProvider(@JvmField val owner: JvmPackageScope) : Lambda<Array<MemberScope>>(0), Function0<Array<MemberScope>> {

    // Resolves a scope for every member of the container, skipping members without one.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Array<MemberScope> {
        val members = owner.container.members().values
        val list = ArrayList<MemberScope>()
        for (member: KotlinJvmBinaryClass in members) {
            // The resolver is reached through two casts of the context binding. A binding or
            // resolver of another type throws ClassCastException.
            val scope = ((owner.context.binding as JavaResolverComponents).resolver as DeserializedDescriptorResolver)
                .resolveScope(owner.container, member)
            if (scope != null) {
                list.add(scope)
            }
        }
        // If no member resolves, an empty list is passed to compact.
        return CollectionUtils.compact(list).toTypedArray<MemberScope>() as Array<MemberScope>
    }
}
