/*
 * Checks how DefaultAuditManagerClient turns error responses into exceptions by pointing it at a
 * loopback JDK HttpServer. The server answers every request with the status, optional
 * X-Amzn-ErrorType header and body held in answer. Each test sets answer through fails, which then
 * runs one client call and expects an AuditManagerException. typed adds checks that the header
 * code picks the exception class and fills its message and sdkErrorMetadata. The handler reads
 * answer afresh on each request, so answer is set first and the call comes second. The cases cover
 * codes from the header, codes from the body's __type or code fields, and unknown codes or
 * non-JSON bodies.
 */
package aws.sdk.kotlin.services.auditmanager

import aws.sdk.kotlin.runtime.endpoint.AwsEndpoint
import aws.sdk.kotlin.services.auditmanager.model.*
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlin.test.*

/** Errors answered by a bare HTTP server: status, optional X-Amzn-ErrorType header, body. */
class ServiceErrorsTest {
    // The default answer is status 500 with no error header and an empty body; each fails call
    // replaces it.
    private var answer = Triple(500, null as String?, "")
    // Port 0 lets the system pick a free port and backlog 0 takes the system default; the bound
    // port is read back through server.address when the client is built.
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { ex ->
            ex.requestBody.readBytes()
            val (status, code, body) = answer
            // Without a code no header is sent, which leaves the error code to the body's fields.
            code?.let { ex.responseHeaders.add("X-Amzn-ErrorType", it) }
            // With the default empty body the length is 0, which the JDK server takes as a chunked
            // body of unknown length rather than as no body.
            ex.sendResponseHeaders(status, body.length.toLong())
            ex.responseBody.use { it.write(body.toByteArray()) }
        }
        start()
    }
    // The endpoint lambda ignores both of its arguments and returns the loopback URL with the
    // server's bound port.
    private val client = DefaultAuditManagerClient(DefaultAuditManagerClient.Config("us-east-1") { _, _ -> AwsEndpoint("http://127.0.0.1:${server.address.port}") })

    // kotlin.test on JUnit builds a new instance for each test, so each test has its own server,
    // which is stopped here without delay.
    @AfterTest fun stop() = server.stop(0)

    private suspend fun fails(status: Int, body: String, code: String? = null, op: suspend DefaultAuditManagerClient.() -> Any): AuditManagerException {
        answer = Triple(status, code, body)
        return assertFailsWith<AuditManagerException> { client.op() }
    }

    // The body carries message "<code> says no", resourceId r1 and resourceType ASSESSMENT. For
    // code ThrottlingException and status 429 the call must throw class ThrottlingException with
    // message "ThrottlingException says no", with that code and message in sdkErrorMetadata and
    // 429 in its protocol response.
    private suspend fun typed(code: String, status: Int, op: suspend DefaultAuditManagerClient.() -> Any): AuditManagerException {
        val e = fails(status, """{"message":"$code says no","resourceId":"r1","resourceType":"ASSESSMENT"}""", code, op)
        assertEquals(code, e::class.simpleName)
        assertEquals("$code says no", e.message)
        assertEquals(code, e.sdkErrorMetadata.errorCode)
        assertEquals("$code says no", e.sdkErrorMetadata.errorMessage)
        assertEquals(status, e.sdkErrorMetadata.protocolResponse?.status?.value)
        return e
    }

    @Test fun eachHeaderCodeBecomesItsTypedException() = runBlocking<Unit> {
        typed("AccessDeniedException", 403) { getAssessment(GetAssessmentRequest { assessmentId = "a1" }) }
        typed("ValidationException", 400) { listAssessments(ListAssessmentsRequest {}) }
        val nf = typed("ResourceNotFoundException", 404) { getAssessmentFramework(GetAssessmentFrameworkRequest { frameworkId = "f1" }) }
        // Only the not-found case also checks that resourceId and resourceType are read from the
        // body into the typed exception.
        assertEquals("r1", (nf as ResourceNotFoundException).resourceId)
        assertEquals("ASSESSMENT", nf.resourceType)
        typed("ServiceQuotaExceededException", 402) { updateAssessmentStatus(UpdateAssessmentStatusRequest { assessmentId = "a1"; status = AssessmentStatus.Inactive }) }
        typed("ThrottlingException", 429) { registerAccount(RegisterAccountRequest { kmsKey = "k1" }) }
        typed("InternalServerException", 500) { getInsights(GetInsightsRequest {}) }
    }

    @Test fun codeFromBodyTypeOrCodeField() = runBlocking {
        // With no header the code comes from __type: substringBefore(':') leaves
        // "ns#ValidationException" and substringAfterLast('#') leaves "ValidationException".
        val byType = fails(400, """{"__type":"ns#ValidationException:http://internal/","message":"bad name"}""") { createAssessment(CreateAssessmentRequest { name = "a" }) }
        assertIs<ValidationException>(byType)
        assertEquals("ValidationException", byType.sdkErrorMetadata.errorCode)
        assertEquals("bad name", byType.message)
        // With no header the code field is read; RestJsonErrorDeserializer prefers it over __type.
        val byCode = fails(429, """{"code":"ThrottlingException","message":"slow down"}""") { createAssessment(CreateAssessmentRequest { name = "a" }) }
        assertIs<ThrottlingException>(byCode)
        assertEquals("slow down", byCode.sdkErrorMetadata.errorMessage)
    }

    @Test fun unknownCodeOrNonJsonBodyGivesTheBaseException() = runBlocking {
        // ConflictException is not expected to have a typed class, so the base
        // AuditManagerException is thrown, still carrying the header code, body message and
        // status.
        val unknown = fails(409, """{"message":"busy"}""", "ConflictException") { getAssessment(GetAssessmentRequest { assessmentId = "a1" }) }
        assertEquals(AuditManagerException::class, unknown::class)
        assertEquals("busy", unknown.message)
        assertEquals("ConflictException", unknown.sdkErrorMetadata.errorCode)
        assertEquals(409, unknown.sdkErrorMetadata.protocolResponse?.status?.value)

        // The HTML body cannot be parsed as JSON, so the test expects the base exception with a
        // cause and no error code, although the header names InternalServerException. The status
        // is still kept.
        val garbled = fails(502, "<html>bad gateway</html>", "InternalServerException") { listControls(ListControlsRequest {}) }
        assertEquals(AuditManagerException::class, garbled::class)
        assertNotNull(garbled.cause)
        assertNull(garbled.sdkErrorMetadata.errorCode)
        assertEquals(502, garbled.sdkErrorMetadata.protocolResponse?.status?.value)
    }
}
