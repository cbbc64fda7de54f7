/*
 * Parses the response of the framework-share update call. A non-success status goes to
 * throwUpdateAssessmentFrameworkShareError, which reuses the get-framework error mapping.
 * Otherwise the JSON body, when present, is read into a builder whose only mapped field is
 * assessmentFrameworkShareRequest. The builder is then corrected and built.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.UpdateAssessmentFrameworkShareResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class UpdateAssessmentFrameworkShareOperationDeserializer : HttpDeserializer.NonStreaming<UpdateAssessmentFrameworkShareResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateAssessmentFrameworkShareResponse {
        val response = call.response
        // The error function returns Nothing, so execution stops here for any non-success status.
        if (!response.status.isSuccess()) throwUpdateAssessmentFrameworkShareError(context, call, payload)

        val builder = UpdateAssessmentFrameworkShareResponse.Builder()
        // Without a payload, no field is read from the body, and the builder goes straight to
        // correctErrors.
        if (payload != null) {
            deserializeUpdateAssessmentFrameworkShareOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

// Same error codes as GetAssessmentFramework.
internal fun throwUpdateAssessmentFrameworkShareError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    throwGetAssessmentFrameworkError(context, call, payload)

internal fun deserializeUpdateAssessmentFrameworkShareOperationBody(builder: UpdateAssessmentFrameworkShareResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ASSESSMENTFRAMEWORKSHAREREQUEST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("assessmentFrameworkShareRequest"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSESSMENTFRAMEWORKSHAREREQUEST_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex reports the end of the object with null. Unknown fields
        // are skipped with skipValue instead of failing the parse.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested object is parsed by
                // deserializeAssessmentFrameworkShareRequestDocument from the same deserializer
                // instance.
                ASSESSMENTFRAMEWORKSHAREREQUEST_DESCRIPTOR.index -> builder.assessmentFrameworkShareRequest = deserializeAssessmentFrameworkShareRequestDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
