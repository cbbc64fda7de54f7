/*
 * Wraps a single control ID in an immutable value, built from a DSL block on its Builder; build
 * passes the builder to the private constructor.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

class CreateAssessmentFrameworkControl private constructor(builder: Builder) {
    val id: String? = builder.id

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = "CreateAssessmentFrameworkControl(id=$id)"
    /**
     * Kotlin's hashCode on a nullable value returns 0 for null, so an unset id hashes to 0.
     */
    override fun hashCode(): Int = id.hashCode()
    override fun equals(other: Any?): Boolean = other is CreateAssessmentFrameworkControl && id == other.id
    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var id: String? = null

        // Prefills id, so copy keeps it unless its block reassigns it.
        @PublishedApi internal constructor(x: CreateAssessmentFrameworkControl) : this() { id = x.id }
        @PublishedApi internal fun build() = CreateAssessmentFrameworkControl(this)
        internal fun correctErrors() = this
    }
}
