/*
 * Describes one evidence source for a control: its identity text, set-up option, source type,
 * keyword, frequency and troubleshooting text. It can only be built through a DSL block on a
 * Builder. invoke starts from an empty Builder and copy from a prefilled one, and both call build,
 * which hands the builder to the private constructor. Every field is nullable.
 */
package aws.sdk.kotlin.services.auditmanager.model

class ControlMappingSource private constructor(builder: Builder) {
    val sourceId: String? = builder.sourceId
    val sourceName: String? = builder.sourceName
    val sourceDescription: String? = builder.sourceDescription
    /**
     * The four typed fields rely on their own equals and hashCode when this object is compared or
     * hashed.
     */
    val sourceSetUpOption: SourceSetUpOption? = builder.sourceSetUpOption
    val sourceType: SourceType? = builder.sourceType
    val sourceKeyword: SourceKeyword? = builder.sourceKeyword
    val sourceFrequency: SourceFrequency? = builder.sourceFrequency
    val troubleshootingText: String? = builder.troubleshootingText

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): ControlMappingSource = Builder().apply(block).build()
    }

    override fun toString(): String = "ControlMappingSource(sourceId=$sourceId,sourceName=$sourceName,sourceDescription=$sourceDescription,sourceSetUpOption=$sourceSetUpOption,sourceType=$sourceType,sourceKeyword=$sourceKeyword,sourceFrequency=$sourceFrequency,troubleshootingText=$troubleshootingText)"

    /**
     * Eight nulls give 31 to the eighth power, which overflows Int and wraps to -1807454463. This
     * does no harm, because the hash only needs to agree with equals.
     */
    override fun hashCode(): Int = listOf(sourceId, sourceName, sourceDescription, sourceSetUpOption, sourceType, sourceKeyword, sourceFrequency, troubleshootingText).hashCode()

    /**
     * All eight fields must be equal, with null counting as equal to null.
     */
    override fun equals(other: Any?): Boolean = other is ControlMappingSource && sourceId == other.sourceId && sourceName == other.sourceName && sourceDescription == other.sourceDescription && sourceSetUpOption == other.sourceSetUpOption && sourceType == other.sourceType && sourceKeyword == other.sourceKeyword && sourceFrequency == other.sourceFrequency && troubleshootingText == other.troubleshootingText

    inline fun copy(block: Builder.() -> Unit = {}): ControlMappingSource = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder @PublishedApi internal constructor() {
        var sourceId: String? = null
        var sourceName: String? = null
        var sourceDescription: String? = null
        var sourceSetUpOption: SourceSetUpOption? = null
        var sourceType: SourceType? = null
        var sourceKeyword: SourceKeyword? = null
        var sourceFrequency: SourceFrequency? = null
        var troubleshootingText: String? = null

        @PublishedApi
        internal constructor(x: ControlMappingSource) : this() {
            sourceId = x.sourceId
            sourceName = x.sourceName
            sourceDescription = x.sourceDescription
            sourceSetUpOption = x.sourceSetUpOption
            sourceType = x.sourceType
            sourceKeyword = x.sourceKeyword
            sourceFrequency = x.sourceFrequency
            troubleshootingText = x.troubleshootingText
        }

        @PublishedApi
        internal fun build(): ControlMappingSource = ControlMappingSource(this)

        internal fun correctErrors(): Builder = this
    }
}
