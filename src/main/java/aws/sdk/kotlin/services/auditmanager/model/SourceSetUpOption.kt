/*
 * Maps the two set-up option strings to singletons and back. The wire strings are mixed case with
 * underscores, such as "System_Controls_Mapping", and any other string becomes SdkUnknown.
 */
package aws.sdk.kotlin.services.auditmanager.model

sealed class SourceSetUpOption {
    abstract val value: String

    object ProceduralControlsMapping : SourceSetUpOption() {
        override val value: String = "Procedural_Controls_Mapping"
        override fun toString(): String = "ProceduralControlsMapping"
    }

    object SystemControlsMapping : SourceSetUpOption() {
        override val value: String = "System_Controls_Mapping"
        override fun toString(): String = "SystemControlsMapping"
    }

    data class SdkUnknown(override val value: String) : SourceSetUpOption() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Only an exact match counts: "SYSTEM_CONTROLS_MAPPING" is not recognized and yields
         * SdkUnknown holding that text.
         */
        fun fromValue(value: String): SourceSetUpOption = when (value) {
            "Procedural_Controls_Mapping" -> ProceduralControlsMapping
            "System_Controls_Mapping" -> SystemControlsMapping
            else -> SdkUnknown(value)
        }

        fun values(): List<SourceSetUpOption> = listOf(ProceduralControlsMapping, SystemControlsMapping)
    }
}
