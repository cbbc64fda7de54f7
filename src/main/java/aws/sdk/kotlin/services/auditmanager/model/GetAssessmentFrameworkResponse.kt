/*
 * Holds a reply that carries one optional Framework, created only through the nested Builder. The
 * companion invoke applies a DSL block to a fresh Builder and then builds it. copy first fills the
 * Builder from an existing instance, so the block changes only the fields it sets. Equality,
 * hashing and the text form depend on framework alone.
 */
package aws.sdk.kotlin.services.auditmanager.model

class GetAssessmentFrameworkResponse private constructor(builder: Builder) {
    /**
     * The framework object.
     */
    val framework: Framework? = builder.framework

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetAssessmentFrameworkResponse(")
        append("framework=$framework")
        append(")")
    }

    /**
     * An unset framework hashes to 0 through Kotlin's nullable hashCode, so two empty responses
     * hash alike.
     */
    override fun hashCode(): Int = framework.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetAssessmentFrameworkResponse

        if (framework != other.framework) return false

        return true
    }

    /**
     * The result holds the same Framework reference unless the block replaces it, and the receiver
     * itself is never changed.
     */
    inline fun copy(block: Builder.() -> Unit = {}): GetAssessmentFrameworkResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        /**
         * The framework object.
         */
        var framework: Framework? = null

        /**
         * The framework object.
         */
        inline fun framework(block: Framework.Builder.() -> Unit) {
            this.framework = awsSdkKotlinServicesAuditmanagerModelFrameworkDslBuilderRef.invoke(block)
        }

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetAssessmentFrameworkResponse) : this() {
            this.framework = x.framework
        }

        @PublishedApi
        internal fun build(): GetAssessmentFrameworkResponse = GetAssessmentFrameworkResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
