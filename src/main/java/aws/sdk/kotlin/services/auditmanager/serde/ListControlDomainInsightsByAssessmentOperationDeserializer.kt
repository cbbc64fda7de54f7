/*
 * Turns an HTTP reply to the list-control-domain-insights-by-assessment call into a response
 * object. A failed status goes to the error thrower, which never returns; otherwise any JSON body
 * fills a builder that is then corrected and built.
 */
package aws.sdk.kotlin.services.auditmanager.serde

import aws.sdk.kotlin.services.auditmanager.model.ListControlDomainInsightsByAssessmentResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListControlDomainInsightsByAssessmentOperationDeserializer : HttpDeserializer.NonStreaming<ListControlDomainInsightsByAssessmentResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListControlDomainInsightsByAssessmentResponse {
        // The error path runs first, so a failed reply's body is never read as a successful
        // response.
        if (!call.response.status.isSuccess()) throwListControlDomainInsightsByAssessmentError(context, call, payload) 
        val builder = ListControlDomainInsightsByAssessmentResponse.Builder()
        // With a null payload the builder is left as created, and correctErrors and build still
        // run on it.
        if (payload != null) deserializeListControlDomainInsightsByAssessmentOperationBody(builder, payload)
        
        builder.correctErrors()
        return builder.build()
    }
}
