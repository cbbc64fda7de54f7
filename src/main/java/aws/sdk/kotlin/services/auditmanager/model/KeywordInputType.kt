/*
 * Converts between wire strings and keyword input types. Each of the three known strings maps to a
 * singleton object, and any other string becomes SdkUnknown holding the raw text, so `value`
 * always returns the original string; fromValue parses and values() lists the known cases.
 */
package aws.sdk.kotlin.services.auditmanager.model

import kotlin.collections.listOf

public sealed class KeywordInputType {
    public abstract val value: kotlin.String

    public object InputText : KeywordInputType() {
        override val value: kotlin.String = "INPUT_TEXT"

        override fun toString(): kotlin.String = "InputText"
    }

    public object SelectFromList : KeywordInputType() {
        override val value: kotlin.String = "SELECT_FROM_LIST"

        override fun toString(): kotlin.String = "SelectFromList"
    }

    public object UploadFile : KeywordInputType() {
        override val value: kotlin.String = "UPLOAD_FILE"

        override fun toString(): kotlin.String = "UploadFile"
    }

    /**
     * A data class, so two SdkUnknown instances holding the same string compare equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : KeywordInputType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "input_text" yields SdkUnknown("input_text")
         * rather than InputText.
         */
        public fun fromValue(value: kotlin.String): KeywordInputType = when (value) {
            "INPUT_TEXT" -> InputText
            "SELECT_FROM_LIST" -> SelectFromList
            "UPLOAD_FILE" -> UploadFile
            else -> SdkUnknown(value)
        }

        public fun values(): List<KeywordInputType> = values

        /**
         * Built once on first use; it never contains SdkUnknown.
         */
        private val values: List<KeywordInputType> by lazy {
            listOf(
                InputText,
                SelectFromList,
                UploadFile,
            )
        }
    }
}
