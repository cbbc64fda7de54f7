/*
 * Holds the two helpers that the operation deserializer calls: one turns a failed reply into a
 * thrown exception, and the other reads a successful JSON body into the response builder. The
 * error path parses the restJson1 error code, picks a matching exception deserializer, attaches
 * error metadata and falls back to the base service exception. The body path walks the top-level
 * fields by descriptor index, filling the insights list and the paging token.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.AuditManagerException
import aws.sdk.kotlin.services.auditmanager.model.ControlDomainInsights
import aws.sdk.kotlin.services.auditmanager.model.ListControlDomainInsightsByAssessmentResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Returns Nothing because every path ends in a throw, so callers can treat a call to it as ending
 * their branch.
 */
internal fun throwListControlDomainInsightsByAssessmentError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call carries the given payload, so the per-code deserializers and the metadata
    // both get a response with the body attached.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val baseException = AuditManagerException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(baseException, wrappedCall.response, null)
        // throw the base service client exception for parse failures
        throw baseException
    }

    // Each known code gets its own exception type, built from the same payload; for example
    // "ValidationException" goes to ValidationExceptionDeserializer. Any other code falls through
    // to the base exception below.
    when (errorDetails.code) {
        "AccessDeniedException" -> {
            val err = AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err 
        }
        "InternalServerException" -> {
            val err = InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err 
        }
        "ValidationException" -> {
            val err = ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err 
        }
        "ResourceNotFoundException" -> {
            val err = ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err 
        }
    }

    // Unmatched codes still yield an exception carrying the parsed message and error details.
    val err = AuditManagerException(errorDetails.message)
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err 
}

internal fun deserializeListControlDomainInsightsByAssessmentOperationBody(builder: ListControlDomainInsightsByAssessmentResponse.Builder, payload: ByteArray) {

    val deserializer = JsonDeserializer(payload)
    val controlDomainInsightsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("controlDomainInsights"))

    val nextTokenDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    // A field's index comes from the order in which it is added here, and findNextFieldIndex
    // returns those indices.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(controlDomainInsightsDescriptor)
        field(nextTokenDescriptor)
    }
    
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // A null index ends the loop because the object has no more fields; unknown keys are
            // skipped, so extra server fields do not stop parsing.
            when (findNextFieldIndex()) {
                controlDomainInsightsDescriptor.index -> builder.controlDomainInsights =
                    deserializer.deserializeList(controlDomainInsightsDescriptor) {
                        val col0 = mutableListOf<ControlDomainInsights>()
                        while (hasNextElement()) {
                            // A null element is rejected, so the list holds only parsed insight
                            // objects.
                            val el0 = if (nextHasValue()) {
                                deserializeControlDomainInsightsDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'controlDomainInsights'.")
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                nextTokenDescriptor.index -> builder.nextToken = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }
}
