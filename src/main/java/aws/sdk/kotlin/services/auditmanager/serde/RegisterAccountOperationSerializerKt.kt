/*
 * Encodes a RegisterAccountRequest as a JSON object with the keys delegatedAdminAccount and
 * kmsKey. JvmName fixes the name of the JVM class that holds this top-level function.
 */
@file:JvmName("RegisterAccountOperationSerializerKt")

package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.RegisterAccountRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRegisterAccountOperationBody(context: ExecutionContext, input: RegisterAccountRequest): ByteArray {
    val serializer = JsonSerializer()
    val DELEGATEDADMINACCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("delegatedAdminAccount"))
    val KMSKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kmsKey"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DELEGATEDADMINACCOUNT_DESCRIPTOR)
        field(KMSKEY_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out rather than written as JSON null. For example, with only
        // kmsKey set, the object holds just the kmsKey key.
        input.delegatedAdminAccount?.let { field(DELEGATEDADMINACCOUNT_DESCRIPTOR, it) }
        input.kmsKey?.let { field(KMSKEY_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
