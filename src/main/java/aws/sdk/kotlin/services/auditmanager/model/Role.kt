/*
 * Holds an optional role ARN and RoleType as an immutable value built through a DSL: Role {
 * roleArn = ...; roleType = ... } fills a fresh Builder, and build() passes it to the private
 * constructor, which reads each field once. Equality and hashing compare both fields.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

class Role private constructor(builder: Builder) {
    val roleArn: String? = builder.roleArn
    val roleType: RoleType? = builder.roleType
    companion object { inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build() }
    override fun toString() = "Role(roleArn=$roleArn, roleType=$roleType)"
    override fun hashCode() = listOf(roleArn, roleType).hashCode()
    override fun equals(other: Any?) = other is Role && roleArn == other.roleArn && roleType == other.roleType
    /**
     * copy seeds a Builder from this instance, so any field the block leaves alone keeps its
     * current value.
     */
    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl class Builder @PublishedApi internal constructor() {
        var roleArn: String? = null
        var roleType: RoleType? = null
        @PublishedApi internal constructor(x: Role) : this() { roleArn = x.roleArn; roleType = x.roleType }
        @PublishedApi internal fun build() = Role(this)
        internal fun correctErrors() = this
    }
}
