/*
 * Wraps the result of an update-settings call, a single optional Settings value, in an immutable
 * object created through the nested Builder. Both the companion invoke and copy run a block on a
 * Builder and then call build. equals, hashCode and toString all depend only on settings, so two
 * responses with equal settings, or both null, are equal.
 */
package aws.sdk.kotlin.services.auditmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

class UpdateSettingsResponse private constructor(builder: Builder) {
    val settings: Settings? = builder.settings

    companion object {
        operator fun invoke(block: Builder.() -> Unit): UpdateSettingsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateSettingsResponse(")
        append("settings=$settings")
        append(")")
    }

    override fun hashCode(): Int {
        return settings.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateSettingsResponse

        if (settings != other.settings) return false

        return true
    }

    fun copy(block: Builder.() -> Unit = {}): UpdateSettingsResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var settings: Settings? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateSettingsResponse) : this() {
            this.settings = x.settings
        }

        @PublishedApi
        internal fun build(): UpdateSettingsResponse = UpdateSettingsResponse(this)

        // Creates settings from a builder block through the Settings companion reference and
        // overwrites any earlier value.
        inline fun settings(block: Settings.Builder.() -> Unit) {
            this.settings = awsSdkKotlinServicesAuditmanagerModelSettingsDslBuilderRef.invoke(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
